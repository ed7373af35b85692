package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.data.Execute.Signal
import com.garrolor.itemtracker.data.webservice.datas.ZuweisungDTORecord

/**
 * An invokable object for posting a relation assignment to the webservice.
 *
 * If this operation succeeds, the [signal] is marked as done. If it fails, the [ZuweisungFailure]
 * is passed as onError listener.
 *
 * @property processor the [TransferProcessor] providing the service
 * @property record the record to post
 */
internal class ZuweisungPost(
    private val processor: TransferProcessor,
    private val record: ZuweisungDTORecord,
) : (Signal<Unit>) -> Unit
{
    /**
     * Post the assignment [record] on invocation.
     *
     * @param signal the [Signal] to mark as done upon success, or notify of an error otherwise
     */
    override fun invoke(signal: Signal<Unit>)
    {
        // Unlike the booking status posts, no processor reaches the failure listener, so a failed
        // assignment only fails the signal and shows no clipboard item. The session is read per
        // invocation.
        processor.service.zuweisung.post(
            loginUser = App.loginSession,
            record = record,
            completionHandler = ZuweisungDone(signal),
            errorHandler = ZuweisungFailure(signal, record)
        )
    }
}
