/*
 * Lays out emoji symbols for a grid, either as one flat list of mixed entries or as one list per
 * page, and with hasCategories keeps a recents section whose picks and variants persist in
 * SharedPreferences as JSON. The init block runs loadRecent first, so recents sit at position 0 or
 * page 0 and sections[0] describes them. It then applies stored variants to the source symbols and
 * appends each category with an optional header and a padding marker. Flat mode uses insertRecent
 * and replaceAt, and paged mode uses addRecent, replaceEmoji and pageItems; each change ends in
 * saveRecent.
 */
package app.navigation

import android.content.Context
import android.content.SharedPreferences
import android.util.JsonWriter
import android.util.SparseArray
import java.io.IOException
import java.io.StringWriter
import kotlin.math.ceil

class RecentEmojiStore(sourceLists: List<List<Any>>,
                       columnsNum: Int, rowsNumber: Int, prefs: SharedPreferences,
                       val isFlatMode: Boolean, preferencePrefix: String,
                       categoryIds: IntArray,
                       val hasCategories: Boolean,
                       val replaceAllDifferent: Boolean,
                       consumeWholeGrid: Boolean, ctx: Context,
) {
    @Suppress("UNCHECKED_CAST")
    private val source = sourceLists as List<List<EmojiRawData>>
    val categoryIds = categoryIds
    /**
     * Slots per page; it also caps the stored recents and sets how many slots the recents section
     * holds.
     */
    private val pageSize = rowsNumber * columnsNum
    /**
     * One range per section in list order; with hasCategories, index 0 is the recents range that
     * loadRecent inserts.
     */
    val sections = mutableListOf<SectionRange>()
    val columnsNUMBER = columnsNum
    val rowsN = rowsNumber
    val preferences = prefs
    val consumeWholequad = consumeWholeGrid
    /**
     * One deque per category index, each entry a SparseArray with id at 0, variant at 1 and
     * category id at 2; loadRecent adds entry 0 and the init loop adds the rest in order, so list
     * index equals category index.
     */
    private val recentLists = mutableListOf<ArrayDeque<SparseArray<Any>>>()
    val preferencesKey = preferencePrefix
    /**
     * Exactly one of flatList and pagedLists is non-null, picked by isFlatMode; methods reach the
     * one they need through !!, so calling a method of the other mode throws NullPointerException.
     */
    private val flatList: ArrayDeque<Any>? = if (isFlatMode) ArrayDeque<Any>() else null
    private val pagedLists: ArrayDeque<ArrayDeque<Any>>? = if (isFlatMode) null else ArrayDeque()

    /**
     * Example with pageSize 12, 4 columns and 30 items (3 pages): position 5 is page 1, so top -1
     * and bottom 12+12-4 = 20; position 15 is page 2, the next-to-last, so top 0 and bottom 36;
     * position 28 is page 3, so top 12 and bottom -1. An empty section returns -1 at once.
     */
    fun getPageOf(sectionInf: SectionRange, position: Int, hasAnyRecents: Boolean): Int {
        if (sectionInf.itemCount == 0) {
            return -1
        }
        val ppSize = pageSize
        val pagesCount = ceil(sectionInf.itemCount.toDouble() / ppSize).toInt()
        var currPgIdx = 0

        // Takes the first page whose end lies beyond position; a position past the last page
        // leaves currPgIdx at 0.
        for (i in 1..pagesCount) {
            if (position < ppSize * i) {
                currPgIdx = i
                break
            } else if (i == pagesCount) {
                break
            }
        }

        val pageTopIndex: Int
        val pageBottomIndex: Int
        // The last-page test comes first, so a one-page section takes this branch rather than the
        // first-page one.
        if (currPgIdx == pagesCount) {
            // this is last page, get second to last
            pageTopIndex = (currPgIdx - 1) * ppSize - ppSize
            pageBottomIndex = -1
        } else if (currPgIdx == 1) {
            pageTopIndex = -1
            pageBottomIndex = ppSize + ppSize - columnsNUMBER // have to stop one row above
        } else if (currPgIdx + 1 == pagesCount) {
            pageTopIndex = (currPgIdx - 1) * ppSize - ppSize
            pageBottomIndex = ppSize * (currPgIdx + 1)
        } else {
            pageTopIndex = (currPgIdx - 1) * ppSize - ppSize
            pageBottomIndex = ppSize + currPgIdx * ppSize
        }

        return if (hasAnyRecents) {
            pageBottomIndex
        } else {
            pageTopIndex
        }
    }

    init {
        // Must run before the build loops so the recents block lands first and later sections
        // start after it; a failure is logged and construction goes on.
        if (hasCategories) {
            try {
                loadRecent(source)
            } catch (e: Exception) {
                ErrorReporter.logException(e)
                e.printStackTrace()
            }
        }

        // With categories, categoryIds[0] belongs to recents, so source list i maps to
        // categoryIds[i + 1].
        val offset = if (hasCategories) 1 else 0


        if (replaceAllDifferent || hasCategories) {
            // Reads each category's stored entries, skipping 0 when loadRecent already read it,
            // and copies each stored variant onto the source symbol with the same id.
            for (currCat in 0 until categoryIds.size) {
                val skipOne = (hasCategories && currCat == 0)
                if (!skipOne) {
                    recentLists.add(JsonUtils.readRecents(
                        preferences.getString(
                            "${preferencesKey}_recent_20210517_cat_$currCat",
                            ""
                        )
                    ))
                    for (triple in recentLists[recentLists.size - 1]) {
                        val name = triple[0] as String
                        val tone = triple[1] as Int
                        // A stored category id is one more than its source list index, matching
                        // offset.
                        val defaultTones = source[(triple[2] as Int) - 1]
                        for (def in defaultTones) {
                            if (def.id == name) {
                                def.defaultVariant = tone
                            }
                        }
                    }
                }
            }
        }

        if (isFlatMode) {
            source.forEachIndexed { index, data ->
                val list = flatList!!
                val listTopPosition = list.size
                val categoryId = categoryIds[index + offset]
                // A category id of -300 means no header entry.
                val hasHeader = categoryId != -300
                if (hasHeader) {
                    list.addLast(categoryId) // category header
                }
                list.addAll(data)
                // Only one -100 marker is added whatever the gap, and paddingSize records the
                // count. For example, 10 symbols with rowsN 4 give modulo 2, one marker and
                // paddingSize 2, while 12 symbols add nothing.
                val modulo = data.size % rowsN
                val paddingSize = if (modulo > 0) {
                    list.addLast(-100)
                    rowsN - modulo
                } else {
                    0
                }

                val index2 = index + offset
                // Positions are absolute in flatList, so each range lies after the recents block
                // and all earlier categories.
                val range = SectionRange(index2, data.size, listTopPosition + 1, list.size - 1, listTopPosition, paddingSize, hasHeader)
                sections.add(range)
            }
        } else {
            source.forEachIndexed { index, data ->
                val list = ArrayDeque<Any>()
                // Here paddingSize runs from 1 to rowsN, so an even split still records rowsN and
                // the marker below is always added.
                val paddingSize = rowsN - data.size % rowsN
                val categoryId = categoryIds[index + offset]
                val hasHeader = categoryId != -300
                if (hasHeader) {
                    list.addLast(categoryId) // category header
                }
                list.addAll(data)

                if (paddingSize > 0) {
                    list.addLast(-100)
                }
                pagedLists!!.addLast(list)

                // Paged ranges use page-local positions: header slot 0 and items from 1.
                val range = SectionRange(index + offset, data.size, 1, list.size - 1, 0, paddingSize, hasHeader)
                sections.add(range)
            }
        }

    }

    /** The symbols of a page (paged mode), without its header and padding markers. */
    fun pageItems(page: Int): List<EmojiRawData> = pagedLists!![page].filterIsInstance<EmojiRawData>()

    /**
     * Paged mode only: moves used to slot 1 of page 0, right after the header. Only the first
     * pageSize slots are searched. A match is removed before reinsertion; otherwise the last slot
     * is dropped, so the page length stays the same. The pick is then saved as a category-0
     * recent.
     */
    fun addRecent(used: EmojiRecentItem) {
        val topPage = pagedLists!!.get(0)
        var found = false
        for (it in 0 until pageSize) {
            val currEmoji = topPage.get(it)
            if (currEmoji is EmojiRawData) {
                if (currEmoji.id == used.id) {
                    pagedLists.get(0).remove(currEmoji)
                    pagedLists.get(0).add(1, used)
                    found = true
                    break
                }
            }
        }
        if (!found) {
            // not on the first page yet, so the last entry makes room
            pagedLists.get(0).removeLast()
            pagedLists.get(0).add(1, used)
        }
        saveRecent(used, 0, used.categoryId)
    }

    /**
     * Paged mode only. On page 0 with categories the symbol must already be an EmojiRecentItem and
     * is moved to the front; on other pages the slot is overwritten and, with categories, a
     * wrapping recent is added.
     */
    fun replaceEmoji(updateEmoji: EmojiRawData, page: Int, index: Int) {
        if (isFlatMode) {
            return
        }

        val currResentsPage: Int = 0
        val recentsEnabled = hasCategories
        if (page == currResentsPage && recentsEnabled) {
            addRecent(updateEmoji as EmojiRecentItem)
        } else {
            pagedLists!!.get(page).set(index, updateEmoji)
            if (recentsEnabled) {
                // The page number serves as category: pages are appended in categoryIds order with
                // recents first, so page k matches categoryIds[k].
                val newRecentEmoji = EmojiRecentItem(updateEmoji, page)
                addRecent(newRecentEmoji)
            }
        }
    }

    /**
     * Sections are tried in order, and the first whose header position or first..last range,
     * padding marker included, contains forPosition wins; the result is -1 when none does.
     */
    fun findSection(forPosition: Int): Int {
        for (section in sections) {
            val startPos = section.headerIndex
            val sectionId = section.sectionId
            if (forPosition == startPos) {
                return sectionId
            } else if ((forPosition in section.first..section.last)) {
                return sectionId
            }
        }
        return -1
    }

    fun findSectionStrict(forPosition: Int): Int {
        for (section in sections) {
            // The last slot is excluded, so the padding slot never matches.
            if (forPosition >= section.first && forPosition < section.last) {
                return section.sectionId
            }
        }
        return -1
    }

    /**
     * Updates recentLists[currResentsPage] and rewrites that whole list under the key of the same
     * index; does nothing when no lists were read.
     */
    private fun saveRecent(add: EmojiRawData, currResentsPage: Int, categoryId: Int) {
        if (recentLists.size == 0) return

        // Only the recents list, index 0 with categories, takes new entries; other categories only
        // record a changed variant.
        val recentsEnabled = currResentsPage == 0 && hasCategories
        val recents = recentLists[currResentsPage]
        val toAdd = SparseArray<Any>()
        toAdd.put(0, add.id)
        toAdd.put(1, add.defaultVariant)
        toAdd.put(2, categoryId)

        var updated = false
        // Recents replace each entry with the same id in place without moving it; elsewhere an
        // entry is replaced only when its id matches and its stored variant differs, and nothing
        // is appended.
        recents.forEachIndexed { index, it ->
            val currentId = it[0] as String
            val currentVariant = it[1] as Int
            if (recentsEnabled) {
                if (currentId == add.id) {
                    recents[index] = toAdd
                    updated = true
                }
            } else {
                if (replaceAllDifferent) {
                    if (currentId == add.id && add.defaultVariant != currentVariant) {
                        recents[index] = toAdd
                        updated = true
                    }
                } else {
                    if (currentId == add.id && add.defaultVariant != currentVariant) {
                        recents[index] = toAdd
                        updated = true
                    }
                }
            }
        }
        if (recentsEnabled && !updated) recents.addFirst(toAdd)

        if (recentsEnabled) {
            // Drops entries from the end until at most pageSize remain, the slot count of the
            // recents section.
            while (recents.size > pageSize) {
                recents.removeLast()
            }
        }

        // An empty list, or a failed write, leaves an empty string to be stored under the key.
        var json = ""
        if (recents.isNotEmpty()) {
            val string = StringWriter()
            val writer = JsonWriter(string)
            try {
                writer.beginArray()
                for (rec in recents) {
                    writer.beginObject()
                    writer.name("text").value(rec[0] as String)
                    writer.name("default").value(rec[1] as Int)
                    writer.name("cateogry_").value(rec[2] as Int)
                    writer.endObject()
                }
                writer.endArray()
                json = string.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                JsonUtils.closeQuietly(writer)
            }
        }
        val prefKey = "${preferencesKey}_recent_20210517_cat_$currResentsPage"
        // apply() updates the preferences in memory at once and writes to disk in the background.
        preferences.edit().putString(prefKey, json).apply()
    }

    /**
     * Flat mode only: puts overwrite at the start of sections[0], the recents block, and persists
     * it; an id already present keeps its place and is only saved.
     */
    fun insertRecent(overwrite: EmojiRecentItem) {
        val firstSection = sections[0] // must always be a first
        val list = flatList!!
        var alreadyExists = false
        for (idx in firstSection.first..firstSection.last) {
            val it = list.get(idx)
            if (it is EmojiRawData) {
                if (it.id == overwrite.id) {
                    alreadyExists = true
                    break
                }
            }
        }
        if (alreadyExists) {
            saveRecent(overwrite, 0, overwrite.categoryId)
            return
        }
        // Dropping one entry before adding one keeps the recents block the same length, so later
        // sections' stored positions stay valid. remove takes an element, not an index, so the
        // first equal element goes; for a -200 filler that is the earliest filler.
        list.remove(list[firstSection.last])
        list.add(firstSection.first, overwrite)
        saveRecent(overwrite, 0, overwrite.categoryId)
    }


    /**
     * Flat mode only. An EmojiRecentItem counts as section 0, and any other symbol takes the
     * section of index. A symbol with variants is written into index and saved under its own
     * category, then the pick goes to the front of recents, wrapped with its section id.
     */
    fun replaceAt(updateEmoji: EmojiRawData, index: Int) {
        if (!isFlatMode) {
            return
        }

        val wasAdded = updateEmoji !is EmojiRecentItem  // we already know its recent at index 0
        val sectionId = if (wasAdded) findSectionStrict(index) else 0

        val fromRecents = sectionId == 0 && hasCategories

        if (fromRecents) {
            insertRecent(updateEmoji as EmojiRecentItem) // we know it's recentItem instance
        } else {
            if (isFlatMode) {
                // Elvis binds tighter than >, so this tests for a non-empty variants list, and a
                // null list counts as 0.
                if (updateEmoji.variants?.size ?: 0 > 0) {
                    flatList!![index] = updateEmoji // first see if we need to update the base variant
                    saveRecent(updateEmoji, sectionId, findSectionStrict(index))
                }
            }

            insertRecent(EmojiRecentItem(updateEmoji, sectionId))
        }

    }

    /**
     * Builds the recents block from the category-0 preference entry and records its deque as
     * recentLists[0]; empty data leaves everything untouched.
     */
    private fun loadRecent(data: List<List<EmojiRawData>>) {
        if (data.size > 0) {
            val mainRecentPrefName = "${preferencesKey}_recent_20210517_cat_0"
            val recents = JsonUtils.readRecents(
                preferences.getString(mainRecentPrefName, "")
            )
            recentLists.add(recents)

            val list = ArrayDeque<Any>()
            for (triple in recents) {
                val name = triple[0] as String
                val tone = triple[1] as Int
                val categoryId = triple[2] as Int
                // Stored category ids outside categoryIds are skipped; a valid id selects data[id
                // - 1], and each symbol there with the stored id becomes an EmojiRecentItem
                // carrying the stored variant.
                if (categoryId >= 0 && categoryId < categoryIds.size) {
                    val groupIndex = categoryId - 1
                    val categoryData = data[groupIndex]
                    for (it in categoryData) {
                        if (it.id == name) {
                            val newline = EmojiRecentItem(it, categoryId)
                            newline.defaultVariant = tone
                            list.addLast(newline)
                        }
                    }
                }
            }

            // With pageSize 24 and 5 recents this adds 19 fillers; with pageSize or more recents
            // the range is empty and none are added.
            val padding = pageSize - list.size
            for (currentIndex in 1..padding) {
                list.addLast(-200)
            }

            val categoryId = categoryIds[0] // recents category id
            val hasHeader = categoryId != -300
            if (hasHeader) {
                list.addFirst(categoryId) // category header
            }

            if (isFlatMode) {
                flatList!!.addAll(list)
            } else {
                pagedLists!!.addLast(list)
            }

            // Covers slots 1 through pageSize after header slot 0, so the block is expected to
            // hold exactly pageSize entries.
            val heade = SectionRange(0, pageSize, 1, pageSize, 0, 1, hasHeader)
            sections.add(0, heade)
        }
    }

}
