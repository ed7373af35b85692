/*
 * Sends an email through JavaMail. A caller builds a Content, a Provider of session property pairs
 * and an Authenticator, then calls SendObject.send. send first asks the PermissionHandler for the
 * email permission. On grant, sendInternal builds and sends a MimeMessage on the IO dispatcher,
 * and the Result is handed to onResult on the main dispatcher. On denial, a warning dialog is
 * shown and a failed Result reaches onResult from the dialog's callback, so subclasses get every
 * outcome through the onInit and onResult hooks.
 */
package com.garrolor.itemtracker.transfer.email

import android.util.Log
import com.garrolor.itemtracker.activities.common.PermissionHandler
import com.garrolor.itemtracker.activities.common.Permissions
import com.garrolor.itemtracker.activities.common.ToastMessages
import com.garrolor.itemtracker.common.data.StringTools
import com.garrolor.itemtracker.common.extensions.getMessage
import com.garrolor.itemtracker.common.extensions.ifSet
import com.garrolor.itemtracker.common.extensions.Globals
import com.garrolor.itemtracker.data.webservice.language.LanguageId
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.DataSource
import javax.activation.FileDataSource
import javax.mail.Address
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EMail {

    /**
     * displayName becomes the attachment's file name in the message, independent of the real name
     * of file.
     */
    class Attachment(val displayName: String,val file: File)


    /**
     * Address entries are trimmed only when the message is built. An empty list adds no recipients
     * of that type, and so does a list holding one empty string.
     */
    class Content(val from:String,
                  val to:List<String>,
                  val cc:List<String>,
                  val bcc:List<String>,
                  val subject:String,
                  val body:String,
                  val attachments:List<Attachment>) {

        companion object {
            /**
             * An empty string gives an empty list. Any other string is split at each comma, left
             * untrimmed here.
             */
            fun addressToList(mail:String = ""):List<String> {
                return if (mail.isEmpty()) listOf() else mail.split(',')
            }
        }


    }

    /**
     * Open so callers can subclass it and override onInit and onResult to follow the progress of a
     * send.
     */
    open class SendObject {
        interface Callback {
            fun onResult(value:Result)
        }

        class Result(
            val success:Boolean,
            val errorMessage:String
                    )


        /**
         * Called synchronously at the very start of send, before the permission check.
         */
        open fun onInit(){}

        /**
         * Receives the outcome. After a grant it runs on the main dispatcher; after a denial it
         * runs from the warning dialog's callback.
         */
        open fun onResult(value:Result){}

        /**
         * Returns no value; the outcome always arrives later through onResult.
         */
        fun send(
            permissionHandler: PermissionHandler,
            toastHandler:ToastMessages.Handler,
            provider:Provider,
            authenticator:Authenticator,
            content:Content
                ) {
            onInit()

            permissionHandler.checkAndRequestPermissions(
                Permissions.Fun.ID.EMail,object: PermissionHandler.Callback {

                override fun granted(permissionID: Permissions.OS.ID) {
                        // Send in the background, report the result on the main thread
                        CoroutineScope(Dispatchers.IO).launch {
                            val result = SendObject.sendInternal(provider, authenticator, content)
                            CoroutineScope(Dispatchers.Main).launch {
                                onResult(result)
                            }
                        }
                    }

                override fun denied(permissionID: Permissions.OS.ID) {
                    // The permission's description is filled into the denied-permission text shown
                    // to the user.
                    val permission = Permissions.OS.getResourceData(permissionID)
                    ToastMessages.warningDialog(
                        toastHandler,
                        Globals.getString(
                            LanguageId.DEVICE_PERMISSION_DENIED,
                            permission.description()
                        )
                    ) {
                        // The failure Result is built inside the dialog callback, so onResult only
                        // follows once the dialog has run its callback.
                        val result = Result(
                            false,
                            Globals.getString(LanguageId.DEVICE_PERMISSIONDENIED_FUN_EMAIL)
                        )
                        onResult(result)
                    }
                }

                override fun showDescription(
                    permissionID: Permissions.OS.ID,
                    request: PermissionHandler.Callback
                ) {
                    // Forwards request so the default description can continue the permission flow
                    // on the same callback.
                    PermissionHandler.showDefaultDescription(
                        toastHandler,
                        permissionHandler,
                        request,
                        permissionID
                    )
                }
            })
        }

        companion object {
            val LOG_TAG: String = SendObject::class.java.simpleName


            /**
             * Synchronized on the companion object, so concurrent sends run one after another. Any
             * exception thrown while building or sending is caught and returned as the error text,
             * so this method does not throw.
             */
            @Synchronized
            @Suppress("LocalVariableName")
            internal fun sendInternal(
                provider: Provider,
                authenticator: Authenticator,
                content:Content
            ): Result {
                // An empty error message means the mail was sent
                val errorMessage = try {
                        // The session carries the provider's properties, with placeholders already
                        // replaced by the authenticator's credentials.
                        val session = provider.createSession(authenticator)
                        val message = MimeMessage(session)
                        val multipart = MimeMultipart()


                        // A malformed sender address makes InternetAddress throw; this is caught
                        // below and reported as a failed Result.
                        message.setFrom(InternetAddress(content.from.trim()))
                        setRecipients(message, Message.RecipientType.TO, content.to)
                        setRecipients(message, Message.RecipientType.CC, content.cc)
                        setRecipients(message, Message.RecipientType.BCC, content.bcc)

                        message.subject = content.subject



                        // The text body is added as the first part, and attachments follow in list
                        // order.
                        val msgBodyPart = MimeBodyPart()
                        msgBodyPart.setText(content.body)
                        multipart.addBodyPart(msgBodyPart)

                        content.attachments.forEach { addAttachment(multipart, it) }

                        message.setContent(multipart)
                        // Blocks while connecting and transmitting, which is why send runs this on
                        // the IO dispatcher.
                        Transport.send(message)
                        ""
                    }
                    catch (e:Exception) {
                        // The exception's message becomes the Result's error text.
                        val errorMessage = e.getMessage()
                        e.printStackTrace()
                        errorMessage
                    }
                return Result(
                    success = errorMessage.isEmpty(),
                    errorMessage = errorMessage
                )
            }

            private fun setRecipients(
                message: MimeMessage,
                recipientType: Message.RecipientType,
                recipients: List<String>
            ) {
                // Zero entries adds nothing, one entry uses setRecipient, and two or more are
                // joined and parsed as one address list.
                when (recipients.size) {
                    0 -> {
                    }

                    1 -> {
                        // Only a single entry that is exactly empty is skipped here.
                        if (recipients[0].isEmpty()) return
                        message.setRecipient(
                            recipientType,
                            InternetAddress(recipients[0].trim())
                        )
                    }

                    else -> {
                        // Joins the entries with commas, using a trimming transform. For example,
                        // ["a@x", " b@y"] yields "a@x,b@y", which parse splits back into two
                        // addresses.
                        val joined = StringTools.join(recipients, ",") { it.trim() }
                        // On the JVM an InternetAddress array is an Address array, so this cast
                        // succeeds.
                        message.setRecipients(
                            recipientType,
                            InternetAddress.parse(joined) as Array<Address>
                        )
                    }
                }
            }

            private fun addAttachment(
                multipart: MimeMultipart,
                attachment: Attachment
            ) {
                // FileDataSource reads the file only when the message is written out, so the file
                // must still exist when Transport.send runs.
                FileDataSource(attachment.file).let { source ->
                    MimeBodyPart().let { messageBodyPart ->
                        messageBodyPart.dataHandler = DataHandler(source)
                        messageBodyPart.fileName = attachment.displayName
                        multipart.addBodyPart(messageBodyPart)
                    }
                }
            }
        }


    }


    /**
     * Each pair is a session property key and value. If a key appears twice, the later pair
     * overwrites the earlier one in the Properties map.
     */
    class Provider(val properties:List<Pair<String, String>>) {

        fun createSession(authenticator: Authenticator): Session {
            Log.d(LOG_TAG, "createSession:")

            // Placeholder values are replaced by the authenticator's credentials
            val properties = Properties()
            // Example: ("mail.smtp.user", "[authenticator.user]") is stored as mail.smtp.user =
            // authenticator.user. A value is replaced only when it equals a placeholder exactly,
            // and any other value is copied as is.
            this.properties.forEach {
                when (it.second) {

                    VARIABLE_AUTHENTICATOR_USER
                        -> properties[it.first] = authenticator.user

                    VARIABLE_AUTHENTICATOR_PASSWORD
                        -> properties[it.first] = authenticator.password

                    else
                        -> properties[it.first] = it.second
                }
            }

            // A new Session is created on each call. The authenticator is passed so the transport
            // can ask it for credentials.
            return Session.getInstance(properties, authenticator)

        }

        companion object {
            val LOG_TAG: String = Provider::class.java.simpleName

            const val VARIABLE_AUTHENTICATOR_USER:String = "[authenticator.user]"
            const val VARIABLE_AUTHENTICATOR_PASSWORD:String = "[authenticator.password]"
        }
    }


    /**
     * Serves two roles: it supplies the values for the provider's placeholders, and it is the
     * javax.mail authenticator for the session.
     */
    class Authenticator(
        val user:String,
        val password:String
    ) : javax.mail.Authenticator() {
        /**
         * Returns the same user and password on every request.
         */
        override fun getPasswordAuthentication(): PasswordAuthentication {
            return PasswordAuthentication(user, password)
        }
    }


    private class ByteArrayDataSource(
        var data: ByteArray = ByteArray(0),
        var type: String? = null
    ) : DataSource {

        override fun getContentType(): String {
            return type.ifSet({ it }, { "application/octet-stream" })
        }

        override fun getInputStream(): InputStream {
            return ByteArrayInputStream(data)
        }

        @Throws(IOException::class)
        override fun getOutputStream(): OutputStream {
            throw IOException("Not Supported")
        }

        override fun getName(): String {
            return "ByteArrayDataSource"
        }
    }
}
