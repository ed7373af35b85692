package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute.Signal
import com.garrolor.itemtracker.data.webservice.datas.BuchungStatusDTORecord

/**
 * An invokable object for posting a booking status to the webservice.
 *
 * If this operation succeeds, the [signal] is marked as done. If it fails, the [SetstateBuchungStatusFailure]
 * is passed as onError listener.
 *
 * @property processor the [TransferProcessor] providing the service
 * @property record the record to post
 */
internal class SetstateBuchungStatusPost(
    private val processor: TransferProcessor,
    private val record: BuchungStatusDTORecord,
) : (Signal<Unit>) -> Unit
{
    // Completion of [signal] is left to the two listeners below; this method itself never calls
    // done or failed on it.
    override fun invoke(signal: Signal<Unit>)
    {
        // App.loginSession is read on each invocation, so a later call uses the session current at
        // that time.
        processor.service.buchungStatus.post(
            loginUser = App.loginSession,
            record = record,
            completionHandler = SetstateBuchungStatusDone(signal),
            errorHandler = SetstateBuchungStatusFailure(record, processor, signal),
        )
    }
}
