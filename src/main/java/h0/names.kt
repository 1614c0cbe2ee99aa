package h0

import android.app.AppOpsManager
import android.content.Context
import androidx.core.app.AppOpsManagerCompat

/** androidx.core's app-op helpers under their short names: d maps a permission to its op, a gets a system service, c notes a proxy op. */
object h_2 {
    fun d(permission: String): String? = AppOpsManagerCompat.permissionToOp(permission)

    fun <T> a(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)

    fun c(appOpsManager: AppOpsManager?, op: String, packageName: String?): Int = appOpsManager!!.noteProxyOpNoThrow(op, packageName!!)
}

/** The API 29 app-op helpers under their short names: c gets the manager, a checks an op for a uid, b is the op package name. */
object i_2 {
    fun c(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)

    fun a(appOpsManager: AppOpsManager?, op: String, uid: Int, packageName: String?): Int = appOpsManager!!.checkOpNoThrow(op, uid, packageName!!)

    fun b(context: Context): String = context.opPackageName
}
