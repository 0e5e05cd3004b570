package com.galrivio.prime.module.view.message.viewModel

import android.net.Uri

import java.io.File

import unnamed.CompressDegree
import unnamed.CompressObserver

internal class SendmmsCompressConfig(
    private val degree: CompressDegree,
    private val model: MessageDetailsViewModel
) : (CompressObserver<Uri, List<File>>) -> Unit {
    /**
     * Sets all four observer hooks. Only the success hook carries degree and model; the other
     * three are shared singletons.
     */
    override fun invoke(observer: CompressObserver<Uri, List<File>>) {
        observer.onSuccess = SendmmsCompressCallback(degree, model)
        observer.onStart = SendmmsStartAction
        observer.onFinish = SendmmsFinishAction
        observer.onError = SendmmsErrorHandler
    }
}
