package app.navigation

import android.content.Context
import android.provider.ContactsContract
import java.io.File

/** The keyboard's contacts dictionary: the contacts' names, kept as a word list in the app's own files. */
class DictionaryManager(private val context: Context) {
    private val contactsFile get() = File(context.filesDir, "contacts_dict.txt")

    /** On: reads the contacts' names into the word list; off: removes the list. */
    fun updateContactsDictionary(enabled: Boolean) {
        if (!enabled) {
            contactsFile.delete()
            return
        }
        val names = ArrayList<String>()
        val projection = arrayOf(ContactsContract.Contacts.DISPLAY_NAME)
        context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null)?.use {
            while (it.moveToNext()) it.getString(0)?.let(names::add)
        }
        contactsFile.writeText(names.joinToString("\n"))
    }
}
