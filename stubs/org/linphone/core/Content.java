// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public class Content {
    private final String text;

    Content(String text) {
        this.text = text;
    }

    public boolean isText() {
        return text != null;
    }

    public String getUtf8Text() {
        return text;
    }
}
