/*
 * Copies an InputStream to an OutputStream in chunks of bufferSize. Each chunk goes with a State
 * to a callback that does the writing: Filled for each full buffer, then one PartiallyFilled_EOF
 * or EOF call at the end. The short copy uses 32 KiB and writes only non-empty chunks. Neither
 * stream is closed here, and exceptions are logged and rethrown.
 */
package com.garrolor.itemtracker.common.data

import android.util.Log
import com.garrolor.itemtracker.common.extensions.getMessage
import java.io.InputStream
import java.io.OutputStream

class Streamer {
    enum class State{
        Filled,
        PartiallyFilled_EOF,
        EOF
    }

    companion object {
        val LOG_TAG="Streamer"
        val DEFAULT_BUFFERSIZE=32 * 1024

        fun copy(output: OutputStream,input: InputStream,bufferSize:Int,writeChunk: (chunkwriter:OutputStream,chunk:ByteArray,state:State)->Unit) {
            val buff = ByteArray(bufferSize)

            try{
                Log.d(LOG_TAG,"Streamer start")
                while (true){
                    var readed = input.read(buff)
                    // A read may return fewer bytes than asked before the stream ends, so reading
                    // goes on until the buffer is full or read returns -1. Example: reads of 10000
                    // and 22768 into 32768 bytes make one Filled chunk.
                    while (readed in 1 until bufferSize) {
                        val more = input.read(buff, readed, bufferSize - readed)
                        if (more < 0) break
                        readed += more
                    }
                    // A chunk shorter than bufferSize means the stream ended, which ends the copy.
                    // Its bytes are sent as PartiallyFilled_EOF; a read of 0 or -1 sends an empty EOF chunk.
                    if(readed!=bufferSize){
                        if(readed>0){
                            writeChunk(output,buff.copyOfRange(0, readed),State.PartiallyFilled_EOF)
                        }
                        else{
                            // Also reached when the length is an exact multiple: 65536 bytes with
                            // a 32768 buffer give two Filled calls, then this one.
                            writeChunk(output,ByteArray(0),State.EOF)
                        }

                        break;
                    }
                    else{
                        // The shared buffer is passed and is overwritten by the next read, so the
                        // callback must finish with it before returning.
                        writeChunk(output,buff,State.Filled)
                    }
                }
                Log.d(LOG_TAG,"Streamer end")
            }
            catch (ex:Exception)
            {
                Log.d(LOG_TAG,"Streamer exception: ${ex.getMessage()}")
                throw ex
            }

        }

        public fun copy(output: OutputStream,input: InputStream):Unit {
            this.copy(output,input,DEFAULT_BUFFERSIZE,{
                chunkwriter:OutputStream, chunk:ByteArray, state:State ->
                when(state){
                    State.Filled,State.PartiallyFilled_EOF-> chunkwriter.write(chunk)
                    else->{

                    }
                }
            })
        }
    }

}
