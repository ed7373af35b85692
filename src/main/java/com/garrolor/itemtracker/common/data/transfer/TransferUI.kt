/*
 * Runs a list of transfer items one after another on a background coroutine and shows the
 * transfer's state on screen. The companion routine writes percentage, status, direction and a
 * final result into the shared TransferController. A TransferUI instance observes those controller
 * values and copies them onto the progress bar, texts, styles and wait lock on the main thread.
 * onResume registers the observers and then either refreshes from a transfer that has already
 * started or calls restart. onPause and onDestroyView unregister the observers. When a result
 * arrives, success shows a toast, while failure plays a sound and offers a retry dialog that calls
 * restart.
 */
package com.garrolor.itemtracker.common.data.transfer

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.activities.common.WaitHandler
import com.garrolor.itemtracker.activities.common.WindowHandler
import com.garrolor.itemtracker.common.controls.progress.CombinedProgressRange
import com.garrolor.itemtracker.common.controls.progress.ProgressRange
import com.garrolor.itemtracker.common.data.ResultData
import com.garrolor.itemtracker.common.data.repository.RepositoryObservable
import com.garrolor.itemtracker.common.data.repository.RepositoryObserver
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.soundplayer.SoundPlayer
import com.garrolor.itemtracker.data.Execute
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import java.math.BigDecimal
import kotlinx.coroutines.delay

class TransferUI(
    val controller: TransferController,
    val owner: Any,
    val waitHandler: WaitHandler,
    val statusShowAdmin: TextView,
    val statusLayout: ConstraintLayout,
    val statusText: TextView,

    val progressBar: ProgressBar,
    val progressText: TextView,

    val windowHandler: WindowHandler,
    val actions: Actions
) {
    companion object {
        /**
         * Launches the whole run as one coroutine and always ends by setting controller.result,
         * either success or the caught exception's message. actionResult is called first, so it
         * runs before the result observers are notified.
         */
        fun execute(
            controller: TransferController,
            items: List<TransferItem>,
            actionResult: suspend (controller: TransferController, result: ResultData<String, String>) -> Unit
        ) {
            Execute.launch({
                val result: ResultData<String, String> = try {
                    // Clears progress and status before any item runs, so a restarted transfer
                    // does not show values left over from the last run.
                    controller.percentage.value = BigDecimal.ZERO
                    controller.status.value = Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_INIT)
                    val range = CombinedProgressRange()
                    range.reset()
                    // Only items with incrementProgress advance the main range. Example: items
                    // A(yes), B(no), C(yes) give toProcess 2; A runs at index 0, position 0; B
                    // keeps index 0 and does not reset the sub range; C runs at index 1, position
                    // 1. If the first item does not increment, index stays -1 until one does.
                    val toProcess = items.count { it.incrementProgress }
                    range.main.length = BigDecimal(toProcess)
                    var index = -1
                    for (item in items) {
                        if (item.incrementProgress) {
                            range.main.position = BigDecimal(++index)
                            range.sub.set0()
                        }
                        range.updateCombined()
                        controller.percentage.value = range.combined.percentage
                        // Each item gets its own controller, built from the shared range and its
                        // index, through which it reports progress.
                        val itemController = TransferItem.Controller(controller, range, index, toProcess)
                        // The cancellation check runs before and after every item. If it throws,
                        // the catch below turns the exception into a failure result whose message
                        // becomes the status.
                        controller.throwWhenCancelled()
                        item.method(itemController)
                        controller.throwWhenCancelled()
                    }
                    // These are reached only after every item has finished. Progress is forced to
                    // ONE and the direction goes back to None; the failure path leaves both as
                    // they were.
                    controller.percentage.value = BigDecimal.ONE
                    controller.status.value = Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_DONE)
                    controller.direction.value = TransferController.Direction.None
                    ResultData.newSuccess(Globals.getString(LanguageId.DEVICE_TRANSFER_STATE_DONE))
                } catch (e: Exception) {
                    val message = e.getMessage()
                    controller.status.value = message
                    ResultData.newFailure(message)
                }
                actionResult(controller, result)
                controller.result.value = result
            }, "TransferUI.execute")
        }

        private suspend fun delayForMainThreadMessagePump() {
            delay(200)
        }
    }

    /**
     * Implemented by the hosting screen; TransferUI calls it to close, to get a new processor on
     * each restart, and to show the direction.
     */
    interface Actions {
        fun closeWindow()
        fun createProcessor(): TransferController.Processor
        fun updateDirection(direction: TransferController.Direction)
    }

    /**
     * Each binder ignores the Unit payload and only forwards a controller change to the matching
     * update method. It is registered in setBinders.
     */
    private var statusBinder = RepositoryObservable.Binder<Unit>(
        object : RepositoryObserver<Unit> {
            override fun onNotify(data: Unit) {
                updateStatus()
            }
        }
    )

    private var progressBinder = RepositoryObservable.Binder<Unit>(
        object : RepositoryObserver<Unit> {
            override fun onNotify(data: Unit) {
                updateProgress()
            }
        }
    )

    private var resultBinder = RepositoryObservable.Binder<Unit>(
        object : RepositoryObserver<Unit> {
            override fun onNotify(data: Unit) {
                updateResultData(true)
            }
        }
    )

    private var ownerBinder = RepositoryObservable.Binder<Unit>(
        object : RepositoryObserver<Unit> {
            override fun onNotify(data: Unit) {
                // Writes this UI's owner into the controller's owner holder. The !! throws if that
                // holder is null when the change fires.
                controller.owner.value!!.let { it.result = owner }
            }
        }
    )

    private var directionBinder = RepositoryObservable.Binder<Unit>(
        object : RepositoryObserver<Unit> {
            override fun onNotify(data: Unit) {
                updateDirection()
            }
        }
    )

    /**
     * Refreshes the views without opening any result toast or dialog.
     */
    fun initialize() {
        updateProgress()
        updateStatus()
        updateResultData(false)
    }

    /**
     * While no result exists, Back cancels the running transfer; once a result is set, it closes
     * the window.
     */
    fun backAction() {
        if (controller.result.value == null) {
            controller.triggerCancel()
        } else {
            actions.closeWindow()
        }
    }

    private fun setBinders(setIt: Boolean) {
        if (setIt) {
            statusBinder.register(controller.status.onChange)
            progressBinder.register(controller.percentage.onChange)
            resultBinder.register(controller.result.onChange)
            directionBinder.register(controller.direction.onChange)
            ownerBinder.register(controller.owner.onChange)
        } else {
            statusBinder.removeAll()
            progressBinder.removeAll()
            resultBinder.removeAll()
            directionBinder.removeAll()
            ownerBinder.removeAll()
        }
    }

    fun onResume() {
        setBinders(true)
        // A transfer that has already started is not started again when the screen resumes. Its
        // views are refreshed instead, and a result message is shown only if it was never shown.
        // This covers a result that arrived while the screen was paused.
        if (controller.started.value!!) {
            updateBinders()
            if (controller.result.value != null && controller.resultMessageShown.value!! == false) {
                updateResultData(true)
            }
        } else {
            restart()
        }
    }

    /**
     * The controller is reset before started becomes true. The new processor is kept on the
     * controller before it runs, which replaces any earlier one.
     */
    internal fun restart() {
        controller.reset()
        controller.started.value = true
        updateBinders()
        val processor = actions.createProcessor()
        controller.processor = processor
        processor.execute(controller)
    }

    /**
     * Despite its name, this does not register observers; it copies every current controller value
     * onto the views.
     */
    fun updateBinders() {
        updateWaitOnMain()
        updateStatus()
        updateProgress()
        updateResultData(false)
        updateDirection()
    }

    fun onPause() {
        // Drops the busy lock so the wait indicator does not stay on while the screen is paused.
        setWaitOnMain(false)
        setBinders(false)
    }

    fun onDestroyView() {
        setBinders(false)
    }

    fun updateStatus() {
        Execute.launch({
            Execute.onMain {
                statusText.text = controller.status.value
            }
        }, "updateStatus")
    }

    fun updateProgress() {
        // Converts the controller's BigDecimal percentage through ProgressRange into the integer
        // percent100, which both the bar and the text use.
        val range = ProgressRange()
        range.set(controller.percentage.value)
        updateProgress(range.percent100)
    }

    private fun updateProgress(percentage: Int) {
        Execute.launch({
            Execute.onMain {
                progressBar.progress = percentage
                progressText.text =
                    Globals.getString(
                        LanguageId.DEVICE_TRANSFER_PROGRESS_PERCENT_VALUE,
                        percentage.toString()
                    )
            }
        }, "updateProgress")
    }

    fun updateResultData(showMessageOnDemand: Boolean) {
        // Reads the result once before launching, so the styles and the message both use the same
        // snapshot.
        val result = controller.result.value
        Execute.launch({
            Execute.onMain {
                // A null result means the run is still going. Otherwise isSuccesful chooses
                // between the Success and Error styles.
                val state = when {
                    result == null -> {
                        TransferUIStyle.State.Running
                    }

                    result.isSuccesful -> {
                        TransferUIStyle.State.Success
                    }

                    else -> {
                        TransferUIStyle.State.Error
                    }
                }
                TransferUIStyle.setStyleProgressBar(state, progressBar)
                TransferUIStyle.setStyleProgressText(state, progressText)
                TransferUIStyle.setStyleStatusShowAdmin(state, statusShowAdmin)
                TransferUIStyle.setStyleStatusLayout(state, statusLayout)
                TransferUIStyle.setStyleStatusText(state, statusText)
                // The busy lock is refreshed together with the styles, so it reflects the
                // controller's isBusy once the result state changes.
                updateWaitOnMain()
            }
            // The message is shown only on request and only once a result exists. It is marked as
            // shown before display, so onResume will not show it again.
            if (showMessageOnDemand && result != null) {
                controller.resultMessageShown.value = true
                if (result.isSuccesful) {
                    Execute.onMain {
                        ToastMessages.infoGood(windowHandler.toastHandler, result.success!!)
                    }
                } else {
                    SoundPlayer.play(SoundPlayer.Sounds.Bad, SoundPlayer.Sync.Lazy)
                    // Ask the user on the main thread and wait for the dialog's answer
                    val retry = Execute.onMain { signal: Execute.Signal<Boolean> ->
                        ToastMessages.warningDialog(
                            windowHandler.toastHandler,
                            Globals.getString(LanguageId.DEVICE_TRANSFER_RETRYDIALOG),
                            listOf(
                                ToastMessages.DialogButton.Yes,
                                ToastMessages.DialogButton.No
                            )
                        ) { result ->
                            signal.done(result == ToastMessages.DialogButton.Yes)
                        }
                    }
                    // The dialog answer comes back through the signal; Yes runs restart on the
                    // main thread, and No leaves the failed state on screen.
                    if (retry) {
                        Execute.onMain {
                            restart()
                        }
                    }
                }
            }
        }, "updateResultData")
    }

    fun updateDirection() {
        // Reads the direction before launching, so the main-thread call uses the value current at
        // notification time.
        val direction = controller.direction.value
        Execute.launch({
            Execute.onMain {
                actions.updateDirection(direction)
            }
        }, "updateDirection")
    }

    protected fun setWaitOnMain(setIt: Boolean) {
        if (setIt) {
            // Checks the lock list first so that "isBusy" is never added twice; removal is
            // unconditional.
            if (!waitHandler.locklist.contains { it.description == "isBusy" }) {
                waitHandler.add("isBusy")
            }
        } else {
            waitHandler.remove("isBusy")
        }
    }

    /**
     * Sets or clears the busy lock from the controller's current isBusy value.
     */
    protected fun updateWaitOnMain() {
        setWaitOnMain(controller.isBusy)
    }
}
