package com.zy.zh.zyzh.Util.AA

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.lxj.xpopup.XPopup

/**
 * Describe: 拒绝权限后的处理
 */
object PermissionRefuseHandler {
    /**
     * Offers a confirm dialog that opens this app's system details page so the user can grant
     * permissions by hand.
     */
    fun showPermissionFail(context: Context) {
        XPopup.Builder(context)
            .asConfirm(
                "提示",
                "为正常使用功能，请去设置页面手动打开权限",
                {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                },
                {}).show()
    }
}
