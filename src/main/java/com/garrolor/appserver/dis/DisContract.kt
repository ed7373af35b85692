package com.garrolor.appserver.dis

import android.content.UriMatcher
import android.net.Uri

/**
 * Table name and paths.
 *
 */
class DisContract {
    companion object {
        // Content "path" specification with no authority.
        const val FUNCTION = "id"


        // The authority is the symbolic name for the provider class
        const val PROVIDER_NAME = "com.garrolor.appserver.provider"

        // A content URI is an URI that identifies data in a provider
        const val CONTENT_URL = "content://$PROVIDER_NAME/$FUNCTION"

        val CONTENT_URI: Uri = Uri.parse(CONTENT_URL)

        const val CODE_LIST = 1
        const val CODE_ITEM = 2

        /**
         * "id" alone maps to CODE_LIST; "id/" plus exactly one more segment maps to CODE_ITEM.
         * Anything else gives NO_MATCH.
         */
        fun createUriMatcher() : UriMatcher {
            val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
            uriMatcher.addURI(PROVIDER_NAME, FUNCTION, CODE_LIST)
            uriMatcher.addURI(PROVIDER_NAME, "$FUNCTION/*", CODE_ITEM)
            return uriMatcher
        }
        /**
         * Prefixes follow the Android cursor MIME convention: item for one row, dir for many.
         */
        const val CONTENT_ITEM = "vnd.android.cursor.item/vnd.$PROVIDER_NAME"
        const val CONTENT_LIST = "vnd.android.cursor.dir/vnd.$PROVIDER_NAME"
    }
}
