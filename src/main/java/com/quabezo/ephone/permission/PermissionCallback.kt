/*
 * Collects optional permission-result callbacks through a Kotlin builder block. setCallBack runs
 * the block on a new Builder and stores it in build. Reading build before setCallBack is called
 * throws, because it is lateinit.
 */
package com.quabezo.ephone.permission

class PermissionCallback {
    lateinit var build: Builder

    fun setCallBack(call: Builder.() -> Unit) {
        build = Builder().apply {
            call(this)
        }
    }

    inner class Builder {
        /**
         * Each handler stays null unless its setter is called, so callers must invoke it
         * null-safely.
         */
        internal var onGrantedAllSuccess: (() -> Unit)? = null
        internal var onGrantedHaveError: (() -> Unit)? = null
        internal var onDeniedNever: (() -> Unit)? = null
        internal var onDenied: (() -> Unit)? = null

        fun setOnGrantedAllSuccess(callback: () -> Unit) {
            this.onGrantedAllSuccess = callback
        }

        fun setOnGrantedHaveError(callback: () -> Unit) {
            this.onGrantedHaveError = callback
        }

        fun setOnDeniedNever(callback: () -> Unit) {
            this.onDeniedNever = callback
        }

        fun setOnDenied(callback: () -> Unit) {
            this.onDenied = callback
        }
    }
}
