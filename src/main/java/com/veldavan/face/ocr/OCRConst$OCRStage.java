/*
 * Lists the OCR verification stages; toString returns the stored name, which here equals each
 * constant's identifier.
 */
package com.veldavan.face.ocr;

/**
 * OCR阶段枚举
 */
public enum OCRConst$OCRStage {
    DTFOCRVerifyFront ("DTFOCRVerifyFront"),
    DTFOCRVerifyBack ("DTFOCRVerifyBack"),
    DTFOCRVerifyTransition ("DTFOCRVerifyTransition");

    public final String name;

    OCRConst$OCRStage(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
