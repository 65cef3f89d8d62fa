/*
 * Worker that inserts or updates one emoji entry in a JSON list stored in preferences under a key
 * name and a slot. It reads the stored list into SparseArrays (index 0 text, 1 default, 2
 * category) and builds a new list that replaces a matching entry or else appends the new one. It
 * then writes the list back as JSON to the slot it read from. In recent mode the slot is 0 and old
 * entries are dropped from the front first. Otherwise the slot is editCatId. The worker reports
 * success in every case, including when required input is missing and nothing is done.
 */
package com.galtelio

import util.EmojiKeys
import com.galtelio.settings.PreferenceStore
import util.ListUtil
import android.content.Context
import android.util.JsonReader
import android.util.JsonWriter
import android.util.SparseArray
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter

class EmojiWoker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val emoji=inputData.getString("0")
        val default=inputData.getInt("1",-3)
        val cateogry=inputData.getInt("2",-3)
        val maxPagecount=inputData.getInt("maxPageCount",-3)
        val keyName=inputData.getString("emojiname")
        val stickerCat=inputData.getInt("editCatId",-3)

        // The four ints default to -3, so -3 marks a missing value, and the work is skipped unless
        // all four were supplied; the two strings are not checked here.
        if(default!=-3 && cateogry!=-3 && maxPagecount!=-3&& stickerCat!=-3)

        {
            val recent=inputData.getBoolean("isRecentKey", false)
            val removedit=inputData.getBoolean("isRecentKey", false)
            val prefs=PreferenceStore.getPreferences(applicationContext)
            val json:String
            json= if(recent)EmojiKeys.readEmojiKeys2(prefs,keyName,0) else EmojiKeys.readEmojiKeys2(prefs,keyName,stickerCat)
            var list:MutableList<SparseArray<Any>> = ArrayList()
            val reader = JsonReader(StringReader(json))
            try {
                reader.beginArray()
                while (reader.hasNext()) {
                    val item= SparseArray<Any>()
                    reader.beginObject()
                    // Unknown names are not skipped
                    while (reader . hasNext ()) {
                        when(reader.nextName()){
                            "text"->item.put(0,reader.nextString())
                            "default"->item.put(1,reader.nextInt())
                            "cateogry_"->item.put(2,reader.nextInt())
                        }
                    }
                    reader.endObject()
                    list.add(item)
                }
                reader.endArray()
            }catch (e: IOException){
                // A parse error drops any entries already read, so the saved result is only the
                // new item.
                list= ArrayList()
            }
            finally {

                EmojiKeys.closeQuietly(reader)
            }
            val arry:MutableList<SparseArray<Any>> = ArrayList()
            val item= SparseArray<Any>().apply {
                put(0,emoji)
                put(1,default)
                put(2,cateogry)
            }
            // Trims from the front until size is maxPagecount - 1, leaving room for an append;
            // e.g. maxPagecount 3 with 4 entries removes two, leaving 2.
            if(recent) while (list.size>=maxPagecount) ListUtil.removeFirst(list)
            var flag=false
            list.forEach {

                val data=it.get(0) as String

                val savedDefault=it.get(1) as Int

                if(recent)
                {
                    // In recent mode a match on text alone replaces the entry in place, so its
                    // position in the list is kept.
                    if(data==emoji) {arry.add(item)
                        flag=true
                    } else arry.add(it)
                }else{
                    if(removedit)
                    {
                        if(data==emoji && default !=savedDefault) {arry.add(item)
                            flag=true }
                        else arry.add(it)
                    }else{
                        if(data==emoji && default !=savedDefault) {arry.add(item)
                            flag=true}
                        else arry.add(it)
                    }
                }

            }
            if(!flag)arry.add(item)
            // Stays empty if writing throws, and the empty string is then stored.
            var jsonString = ""
            if(!arry.isEmpty()){
                val stringWriter = StringWriter()
                val jw = JsonWriter(stringWriter)
                try {

                    jw.beginArray()
                    arry.forEach {
                        jw.beginObject()
                        jw.name("text").value(it.get(0) as String)
                        jw.name("default").value(it.get(1) as Int)
                        jw.name("cateogry_").value(it.get(2) as Int)
                        jw.endObject()
                    }
                    jw.endArray()
                    jsonString=stringWriter.toString()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    EmojiKeys.closeQuietly(jw)

                }
            }
            EmojiKeys.writeKeys(prefs,keyName,if(recent)0 else stickerCat,jsonString)
        }

        return Result.success()
    }
}
