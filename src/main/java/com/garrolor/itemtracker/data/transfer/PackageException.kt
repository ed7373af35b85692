/*
 * Signals malformed package bytes, prefixing each message with "Invalid package."
 */
package com.garrolor.itemtracker.data.transfer

class PackageException (message: String) : IllegalArgumentException("Invalid package. $message")
