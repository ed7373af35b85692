/*
 * Holds one collected article name together with its quantity.
 */
package com.garrolor.itemtracker.data.distinct

class CollectRecord(
        var article: String,
        var quantity: Int){

}
