package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTAdConstant: the constants the project reads. */
public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
