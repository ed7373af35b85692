package com.garrolor.itemtracker.common.data;

import java.io.InputStream;

/**
 * Opens the stream of some content on demand (an attachment, a photo). A Java interface, so
 * Kotlin reads it as {@code stream}, calls {@code getStream()} and takes a lambda for it.
 */
public interface InputStreamSource {
    InputStream getStream();
}
