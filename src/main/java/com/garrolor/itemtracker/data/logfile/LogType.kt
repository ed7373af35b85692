/*
 * Event categories, stored by name in each log record.
 */
package com.garrolor.itemtracker.data.logfile

enum class LogType {
    Default,
    RecordAdd,
    RecordUpdate,
    RecordDelete,
    ServiceGet,
    ServiceSet,
    InfoGood,
    InfoBad
}
