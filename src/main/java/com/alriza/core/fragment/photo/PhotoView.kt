/*
 * Lists the screen actions the photo presenter triggers: camera, intro and permission steps,
 * frames, progress, share result, messages, errors and share analytics.
 */
package com.alriza.core.fragment.photo

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.PostCard

interface PhotoView : MvpView {
    fun presentCamera()
    fun presentError(throwable: Throwable)
    fun presentPermission()
    fun presentFrames(frameList: List<PostCard>)
    fun presentProgress(isShown: Boolean)
    fun presentShared(success: Boolean)
    fun presentIntro()
    fun presentMessage(message: String)
    fun logPhotoWallShareAnalytics(frameList: List<PostCard>?)
}
