/*
 * Serializable request body for the package and gold queries in MemberCenterContract.Model,
 * carrying activeCategory and activeType strings, both null until set.
 */
package com.quabezo.mine.http.body;

import java.io.Serializable;

public class QueryPackageBody implements Serializable {
    private String activeCategory;
    private String activeType;

    public String getActiveCategory() {
        return activeCategory;
    }

    public void setActiveCategory(String activeCategory) {
        this.activeCategory = activeCategory;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }
}
