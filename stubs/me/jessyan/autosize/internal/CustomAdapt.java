package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize), which no registry serves.
 * An activity or fragment that implements it tells the screen adapter which side to scale
 * against and the design size in dp; with no adapter installed, nothing reads it.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
