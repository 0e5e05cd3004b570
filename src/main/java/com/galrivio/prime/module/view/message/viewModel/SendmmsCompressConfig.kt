/*
 * Configures the compression observer for MMS attachments. The onSuccess slot gets a
 * SendMmsListHandler built from the shared degree reference and the view model. The start,
 * completion and error slots get shared singleton actions.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.net.Uri

import java.io.File

import com.galrivio.stubs.luban.CompressObserver
import kotlin.jvm.internal.Ref

internal class SendmmsCompressConfig(
    private val degree: Ref.FloatRef,
    private val model: MessageDetailsViewModel
) : (CompressObserver<Uri, List<File>>) -> Unit {
    override fun invoke(observer: CompressObserver<Uri, List<File>>) {
        observer.onSuccess = SendMmsListHandler(degree, model)
        observer.onStart = SendmmsStartAction
        observer.onCompletion = SendmmsFinishAction
        observer.onError = SendmmsErrorHandler
    }
}
