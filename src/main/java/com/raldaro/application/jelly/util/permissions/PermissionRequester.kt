/*
 * Wraps XXPermissions to ask for location and storage permissions. Each system request is paired
 * with an in-app explanation or a go-to-settings dialog, and outcomes are remembered through
 * SPStaticUtils. Each request creates a Ref.ObjectRef that an IPermissionInterceptor fills with a
 * PermissionDescriptionDialog when the request launches, and the matching OnPermissionCallback
 * dismisses that dialog through the same ref. Location outcomes go under spKeyLocationPermission,
 * spKeyLocationPermissionNever and spKeyLocationPermissionTime, and later calls combine these
 * flags with the live system grant to decide whether to run the caller's block, show a settings
 * prompt or request again. Storage, camera and microphone share one request and keep only a
 * do-not-ask flag.
 */
package com.raldaro.application.jelly.util.permissions

import android.app.Activity
import android.content.Context
import android.view.View
import com.raldaro.application.jelly.util.LocationManager
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.raldaro.application.jelly.widget.dialog.PermissionDescriptionDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref
import q0.Callback

/**
 * 权限请求管理器，控制App各类权限弹窗显示和跳转
 */
class PermissionRequester(
        val context: Context
) {

    /**
     * Result handler for getLocationPermission; it has no caller block, so success only starts
     * location and failure only records the denial details that throttle the next attempt.
     */
    private class LocationPermissionCallback(
            private val dialogRef: Ref.ObjectRef<PermissionDescriptionDialog?>
    ) : OnPermissionCallback {

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // Null until the interceptor has stored a description dialog, in which case the safe
            // call skips the dismiss.
            dialogRef.element?.dismiss()
            SPStaticUtils.put(
                    "spKeyLocationPermission",
                    true
            )
            LocationManager.startLocation()
        }

        /**
         * All three location keys are written on denial: the timestamp makes getLocationPermission
         * wait two days before asking again, and doNotAskAgain decides whether its next prompt is
         * the settings dialog instead of the explanation.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialogRef.element?.dismiss()
            SPStaticUtils.put(
                    "spKeyLocationPermission",
                    false
            )
            SPStaticUtils.put(
                    "spKeyLocationPermissionNever",
                    doNotAskAgain
            )
            // Stored in epoch milliseconds so getLocationPermission can subtract it directly from
            // System.currentTimeMillis(); in the shown code only this callback writes the key.
            SPStaticUtils.put("spKeyLocationPermissionTime", System.currentTimeMillis())
        }
    }

    /**
     * Interceptor for getLocationPermissionCallback2; its body matches LocationRationaleListener
     * line for line, so a change to the explanation text has to be made in both.
     */
    private class LocationRationaleCallbackListener(
            private val dialogRef: Ref.ObjectRef<PermissionDescriptionDialog?>,
            private val requester: PermissionRequester
    ) : IPermissionInterceptor {

        override fun launchPermissionRequest(
                activity: Activity,
                allPermissions: List<String>,
                callback: OnPermissionCallback?
        ) {
            // Calling super keeps the library's default launch of the system request; the
            // explanation dialog is created after that call, not in place of it.
            super.launchPermissionRequest(
                    activity,
                    allPermissions,
                    callback
            )
            // Storing the dialog in the shared ref is what lets LocationResultCallback2 dismiss it
            // when the result arrives.
            dialogRef.element = PermissionDescriptionDialog( context = requester.context,title = "访问地理位置信息权限说明",
                content = "用于在地图显示您当前的位置信息，包括但不限于内容、服务或用户等，以提升浏览体验，或帮助您在发布信息或互动中展示位置，不授权该权限不影响app正常使用。")
            dialogRef.element?.show()
        }
    }

    /**
     * Interceptor for getLocationPermissionCallback, paired with LocationResultCallback through
     * the same dialogRef.
     */
    private class LocationRationaleListener(
            private val dialogRef: Ref.ObjectRef<PermissionDescriptionDialog?>,
            private val requester: PermissionRequester
    ) : IPermissionInterceptor {
        override fun launchPermissionRequest(
                activity: Activity,
                allPermissions: List<String>,
                callback: OnPermissionCallback?
        ) {
            super.launchPermissionRequest(
                    activity,
                    allPermissions,
                    callback
            )
            dialogRef.element = PermissionDescriptionDialog( context = requester.context,title = "访问地理位置信息权限说明",
                content = "用于在地图显示您当前的位置信息，包括但不限于内容、服务或用户等，以提升浏览体验，或帮助您在发布信息或互动中展示位置，不授权该权限不影响app正常使用。")
            dialogRef.element?.show()
        }
    }

    /** Whether the system grants both location permissions now, whatever the stored flag says. */
    private fun isLocationGranted() = XXPermissions.isGranted(
            context,
            listOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            )
    )

    /**
     * 获取地理位置权限
     */
    fun getLocationPermissionCallback2(
            block: () -> Unit
    ) {
        //判断是否曾经获取过权限
        val locationPermissionSp = SPStaticUtils.getBoolean(
                "spKeyLocationPermission",
                false
        )

        // The stored flag is checked together with the current system grant, so a permission
        // revoked in settings does not take this branch.
        if (locationPermissionSp && isLocationGranted()) {//曾经获取过权限并且同意，直接回调
            block.invoke()
        } else {
            //曾经没有获取过权限或者曾经拒绝授予权限，展示权限描述弹窗说明
            val permissions = listOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            )

            // Defaults to false, so a user with no recorded denial goes straight to the system
            // request below.
            val locationPermissionNeverSp = SPStaticUtils.getBoolean(
                    "spKeyLocationPermissionNever",
                    false
            )
            // This check does not test the live grant, unlike the one in
            // getLocationPermissionCallback; since the outer branch is taken only when the stored
            // flag is false or the grant is missing, a set never flag always shows the settings
            // prompt here.
            if (locationPermissionNeverSp) {//曾经获取过权限并且选中不再询问的拒绝授予，引导去开启权限
                // Neither button runs block: the left one does nothing itself and the right one
                // only opens settings, so the caller gets no callback from this branch.
                JellyNormalDialog(
                        context = context,
                        title = "提示",
                        content = "开启定位权限后，将为您显示当前位置，提升用户体验。不开启不影响app正常使用",
                        leftText = "不开启",
                        rightText = "去开启",
                        leftCallback = CancelClickListener(),
                        rightCallback = object : Callback<View> {
                            // Clearing the never flag after opening settings means the next call
                            // skips this prompt and tries the system request again, even if
                            // nothing was changed in settings.
                            override fun callback(param: View?) {
                                //跳转权限设置页
                                XXPermissions.startPermissionActivity(
                                        context,
                                        permissions
                                )
                                SPStaticUtils.put(
                                        "spKeyLocationPermissionNever",
                                        false
                                ) //置为false
                            }
                        }
                ).show()
            } else {
                //曾经没有获取过权限或者单次拒绝了权限但没有选中不再询问，直接唤起请求地理位置权限的弹窗
                val dialogRef = Ref.ObjectRef<PermissionDescriptionDialog?>()
                // The interceptor fills dialogRef and LocationResultCallback2 dismisses through
                // it, so both must receive this same ref object.
                XXPermissions.with(context)
                        .permission(permissions)
                        .interceptor(
                                LocationRationaleCallbackListener(
                                        dialogRef,
                                        this
                                )
                        )
                        .request(
                                LocationResultCallback2(
                                        dialogRef,
                                        block
                                )
                        )
            }
        }
    }

    /**
     * Result handler for getLocationPermissionCallback2: block runs only on grant; on denial the
     * caller is not called back and only the stored flags change.
     */
    private class LocationResultCallback2(
            private val dialogRef: Ref.ObjectRef<PermissionDescriptionDialog?>,
            private val block: () -> Unit
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            dialogRef.element?.dismiss()
            // Location starts before the granted flag is stored and before the caller's block
            // runs.
            LocationManager.startLocation()
            SPStaticUtils.put(
                    "spKeyLocationPermission",
                    true
            )
            block.invoke()
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialogRef.element?.dismiss()
            SPStaticUtils.put(
                    "spKeyLocationPermission",
                    false
            )
            // A denial without do-not-ask-again writes false here, which also clears a never flag
            // left by an earlier denial.
            SPStaticUtils.put(
                    "spKeyLocationPermissionNever",
                    doNotAskAgain
            )
        }
    }

    /**
     * Left-button handler that does nothing itself; used where declining needs no follow-up.
     */
    private class CancelClickListener : Callback<View> {
        override fun callback(param: View?) {
        }
    }


    /**
     * 获取地理位置权限
     */
    fun getLocationPermissionCallback(
            block: () -> Unit
    ) {
        //判断是否曾经获取过权限
        val locationPermissionSp = SPStaticUtils.getBoolean(
                "spKeyLocationPermission",
                false
        )

        if (locationPermissionSp && isLocationGranted()) {//曾经获取过权限并且同意，直接回调
            block.invoke()
        } else {
            //曾经没有获取过权限或者曾经拒绝授予权限，展示权限描述弹窗说明
            val permissions = listOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            )

            val locationPermissionNeverSp = SPStaticUtils.getBoolean(
                    "spKeyLocationPermissionNever",
                    false
            )
            // Rechecking the live grant sends a permission enabled in settings after a do-not-ask
            // denial to the request path instead of this prompt; the never flag itself is not
            // cleared on this path.
            if (locationPermissionNeverSp && !isLocationGranted()) {//曾经获取过权限并且选中不再询问的拒绝授予，引导去开启权限
                // Declining runs block through BlockClickListener while the settings button does
                // not, so the caller hears back from the left choice only.
                JellyNormalDialog(
                        context = context,
                        title = "提示",
                        content = "开启定位权限后，将为您显示当前位置，提升用户体验。不开启不影响app正常使用",
                        leftText = "不开启",
                        rightText = "去开启",
                        leftCallback = BlockClickListener(block),
                        rightCallback = object : Callback<View> {
                            // Unlike getLocationPermissionCallback2, the never flag stays set
                            // after opening settings; only a later denial without do-not-ask-again
                            // clears it.
                            override fun callback(param: View?) {
                                //跳转权限设置页
                                XXPermissions.startPermissionActivity(
                                        context,
                                        permissions
                                )
                            }
                        }
                ).show()
            } else {
                //曾经没有获取过权限或者单次拒绝了权限但没有选中不再询问，直接唤起请求地理位置权限的弹窗
                val dialogRef = Ref.ObjectRef<PermissionDescriptionDialog?>()
                // The interceptor and LocationResultCallback share this dialogRef, one filling it
                // and the other dismissing through it.
                XXPermissions.with(context)
                        .permission(permissions)
                        .interceptor(
                                LocationRationaleListener(
                                        dialogRef,
                                        this
                                )
                        )
                        .request(
                                LocationResultCallback(
                                        dialogRef,
                                        block
                                )
                        )
            }
        }
    }

    /**
     * Runs the caller's block on click, so declining the settings prompt still continues the
     * caller's flow.
     */
    private class BlockClickListener(private val block: () -> Unit) : Callback<View> {
        override fun callback(param: View?) {
            block.invoke()
        }
    }

    /**
     * Result handler for getLocationPermissionCallback; block runs after both grant and denial, so
     * its invocation does not by itself mean the permission was granted.
     */
    private class LocationResultCallback(
            private val dialogRef: Ref.ObjectRef<PermissionDescriptionDialog?>,
            private val block: () -> Unit
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            dialogRef.element?.dismiss()
            LocationManager.startLocation()
            SPStaticUtils.put(
                    "spKeyLocationPermission",
                    true
            )
            block.invoke()
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialogRef.element?.dismiss()
            SPStaticUtils.put(
                    "spKeyLocationPermission",
                    false
            )
            SPStaticUtils.put(
                    "spKeyLocationPermissionNever",
                    doNotAskAgain
            )
            // Unlike LocationResultCallback2, denial still continues the caller's flow;
            // spKeyLocationPermissionTime is not written on this path.
            block.invoke()
        }
    }

    /**
     * 获取定位权限
     */
    fun getLocationPermission() {
        //判断是否曾经获取过权限
        val locationPermissionSp = SPStaticUtils.getBoolean(
                "spKeyLocationPermission",
                false
        )
        // The fast path needs both the stored flag and the live grant; it only starts location
        // because this method takes no caller block.
        if (locationPermissionSp && isLocationGranted()) {//曾经获取过权限并且同意，开启定位
            LocationManager.startLocation()
        } else {
            // Defaults to 0 when no denial time is stored, so the elapsed time equals the current
            // epoch time and the check below passes. Example: denial at T and a call at T + 1 day
            // gives 86400000 < 172800000 (2 × 24 × 3600 × 1000), so nothing is requested.
            val timeSp = SPStaticUtils.getLong(
                    "spKeyLocationPermissionTime",
                    0
            )
            val permissions = listOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            //距上次拒绝已满两天才再次请求
            if (System.currentTimeMillis() - timeSp >= 172800000L) {
                //曾经没有获取过权限或者曾经拒绝授予权限，展示权限描述弹窗说明
                val dialogRef = Ref.ObjectRef<PermissionDescriptionDialog?>()
                // Only this path uses LocationPermissionCallback, the single callback that records
                // the denial time.
                XXPermissions.with(context)
                        .permission(permissions)
                        .interceptor(object : IPermissionInterceptor {
                            override fun launchPermissionRequest(
                                    activity: Activity,
                                    allPermissions: List<String>,
                                    callback: OnPermissionCallback?
                            ) {
                                // The default request launch runs before either dialog below is
                                // chosen.
                                super.launchPermissionRequest(
                                        activity,
                                        allPermissions,
                                        callback
                                )
                                // Read when the request launches. When it is set, a settings
                                // prompt is shown alongside the launched request and dialogRef
                                // stays null, so the callback's dismiss does nothing.
                                if (SPStaticUtils.getBoolean(
                                                "spKeyLocationPermissionNever",
                                                false
                                        )
                                ) {
                                    JellyNormalDialog(
                                            context = context,
                                            title = "提示",
                                            content = "开启定位权限后，将显示附近您可能感兴趣的相关信息",
                                            leftText = "不开启",
                                            rightText = "去开启",
                                            leftCallback = object : Callback<View> {
                                                // Declining does nothing itself; the never flag
                                                // stays as it is.
                                                override fun callback(param: View?) {
                                                }
                                            },
                                            rightCallback = object : Callback<View> {
                                                override fun callback(param: View?) {
                                                    // allPermissions is the list the interceptor
                                                    // receives, so settings opens for the permissions
                                                    // that were actually requested.
                                                    XXPermissions.startPermissionActivity(
                                                            context,
                                                            allPermissions
                                                    )
                                                }
                                            }
                                    ).show()
                                } else {
                                    // The ref is filled only in this branch, which is the only
                                    // case the result callback has a dialog to dismiss.
                                    dialogRef.element = PermissionDescriptionDialog( context = context,title = "访问地理位置信息权限说明",
                                        content = "用于显示附近您可能感兴趣的相关信息，包括但不限于内容、服务或用户等，以提升浏览体验，或帮助您在发布信息或互动中展示位置，不授权该权限不影响app正常使用。")
                                    dialogRef.element?.show()
                                }
                            }

                        })
                        .request(LocationPermissionCallback(dialogRef))
            } else { //间隔未满两天，已授权则直接开启定位
                // Inside the two-day window nothing is requested; location starts only if the
                // system already grants both permissions, for example after they were enabled in
                // settings while the stored flag is still false.
                if (XXPermissions.isGranted(
                                context,
                                permissions
                        )
                ) {
                    LocationManager.startLocation()
                }
            }
        }
    }

    /**
     * 获取存储相关权限
     */
    fun getStoragePermission(
            block: () -> Unit
    ) {
        // One ref per call, shared by the interceptor below and StorageResultCallback.
        val dialogRef = Ref.ObjectRef<PermissionDescriptionDialog?>()
        // All four permissions go in one request, so a single grant or denial covers storage,
        // camera and microphone together.
        val permissions = listOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO

        )
        XXPermissions.with(context)
                .permission(permissions)
                .interceptor(object : IPermissionInterceptor {
                    override fun launchPermissionRequest(
                            activity: Activity,
                            allPermissions: List<String>,
                            callback: OnPermissionCallback?
                    ) {
                        // As in the location interceptors, the default request launch comes first
                        // and the dialog is created afterwards.
                        super.launchPermissionRequest(
                                activity,
                                allPermissions,
                                callback
                        )
                        // In the shown code this flag is written only by
                        // StorageResultCallback.onDenied, so it reflects the most recent storage
                        // denial.
                        if (SPStaticUtils.getBoolean(
                                        "spKeyStoragePermissionNever",
                                        false
                                )
                        ) {
                            // No leftCallback is passed, so the left button does whatever
                            // JellyNormalDialog does by default.
                            JellyNormalDialog(
                                    context = context,
                                    title = "提示",
                                    content = "您还没有开启存储权限，开启后即可查看相册照片。",
                                    leftText = "不开启",
                                    rightText = "去开启",
                                    rightCallback = object : Callback<View> {
                                        override fun callback(param: View?) {
                                            // Opens the settings page for the same four
                                            // permissions; the storage never flag is left
                                            // unchanged.
                                            XXPermissions.startPermissionActivity(
                                                    context,
                                                    allPermissions
                                            )
                                        }
                                    }
                            ).show()
                        } else {
                            // Stored in the shared ref so StorageResultCallback can dismiss it
                            // once the user answers.
                            dialogRef.element = PermissionDescriptionDialog(
                               context = context, title = "访问存储权限说明",
                            content = "当你使用app时，会在修改头像、叫人一起、分享视频、图片时访问存储、相机、录音权限。不授权上述权限，不影响app其他功能正常使用。")
                            dialogRef.element?.show()
                        }
                    }

                })
                .request(StorageResultCallback(dialogRef, block))
    }

    /**
     * Unlike the location callbacks, this one writes no granted flag or time; only the do-not-ask
     * state persists.
     */
    private class StorageResultCallback(
            private val dialogRef: Ref.ObjectRef<PermissionDescriptionDialog?>,
            private val block: () -> Unit
    ) :
            OnPermissionCallback {

        /**
         * block runs without checking allGranted, so this class does not require all four
         * permissions before continuing.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            dialogRef.element?.dismiss()
            block.invoke()
        }

        /**
         * Denial never runs block. Saving doNotAskAgain makes the next getStoragePermission call
         * show the settings prompt, and a denial without it clears the flag again.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            dialogRef.element?.dismiss()
            SPStaticUtils.put(
                    "spKeyStoragePermissionNever",
                    doNotAskAgain
            )
        }
    }

}
