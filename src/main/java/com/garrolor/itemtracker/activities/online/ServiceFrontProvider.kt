/*
 * Factory lambda that builds a new ServiceFront instance on every call.
 */
package com.garrolor.itemtracker.activities.online

import com.garrolor.itemtracker.data.webservice.serviceFront.ServiceFront

val serviceFrontProvider = {
    ServiceFront()
}
