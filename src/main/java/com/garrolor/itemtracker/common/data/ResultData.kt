/*
 * Carries a success value and a failure value, each optional. isSuccesful and hasFailed test each
 * side on its own, so both or neither can be true. Reading success or failure while that side is
 * null throws through NullableValue.required. newSuccess and newFailure each build a result with
 * only one side set.
 */
package com.garrolor.itemtracker.common.data

class ResultData<SuccessData,FailureData>(nullableSuccess:SuccessData?,nullableFailure:FailureData?) {


    private val mSuccess=NullableValue(nullableSuccess)
    private val mFailure=NullableValue(nullableFailure)
    val isSuccesful get()= mSuccess.be
    val hasFailed get()= mFailure.be

    var success:SuccessData
        get() {
            return mSuccess.required
        }
        set(value){
            mSuccess.required=value
        }

    var failure:FailureData
        get() {
            return mFailure.required
        }
        set(value){
            mFailure.required=value
        }

    companion object {
        fun <SuccessData, FailureData> newSuccess(value:SuccessData):ResultData<SuccessData, FailureData> {
            return ResultData(value,null);
         }
        fun <SuccessData, FailureData> newFailure(value:FailureData):ResultData<SuccessData, FailureData> {
            return ResultData(null,value);
        }
    }
}
