package com.galrivio.prime.utils;

public abstract class IRequestPermission {
    /**
     * Every callback does nothing by default; a caller overrides the ones it needs.
     */
    public void accept() {
    }

    public void refuse() {
    }

    public void noRemind() {
    }

    /** 单个权限被授予 */
    public void accept(String permission) {
    }

    /** 单个权限被拒绝 */
    public void refuse(String permission) {
    }

    /** 单个权限被拒绝且不再询问 */
    public void noRemind(String permission) {
    }
}
