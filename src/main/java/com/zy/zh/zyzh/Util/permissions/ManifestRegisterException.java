/*
 * Unchecked error whose message names the given permission, or says generically that none are
 * registered when the message is null.
 */
package com.zy.zh.zyzh.Util.permissions;

/**
 * 没有在manifest文件当中注册权限错误
 */
final class ManifestRegisterException extends RuntimeException {

    ManifestRegisterException(String message) {
        super(message == null ? "No permissions are registered in the manifest file" :
                message + ": Permissions are not registered in the manifest file");
    }
}
