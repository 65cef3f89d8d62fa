/*
 * Routes clicks by kind: 0 scrolls an EmojiPalettesView, 1 forwards to OtpLoginFragment.SBFVMMS,
 * and any other value forwards to PayPalPoliciesAndRightsLinkView.JBQXVCH. target is cast to the
 * class that matches kind, so a mismatched pair throws ClassCastException only when the click
 * happens. For kind 0 the view works on either the current pager page or the single emoji grid. It
 * asks a section helper for a scroll position starting from the first fully visible item and
 * smooth-scrolls only when the answer is not -1.
 */
package app.navigation

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView

class ClickRouter(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val palettesView = target as EmojiPalettesView

                val isEmojiTab = palettesView.NMWEMPC.isPagerMode()

                // Pager mode needs the RecyclerView inside the current page, while grid mode uses
                // the one emojiGrid.
                if (isEmojiTab) {
                    val viewPager = palettesView.DLZYPPP.pagerLayout.viewPager
                    val currentPageItem = viewPager.currentItem

                    val recyclerView = viewPager.getChildAt(currentPageItem) as RecyclerView?
                    val firstItemHolder = viewPager.getChildAt(0) as RecyclerView
                    val viewHolder = firstItemHolder
                        .findViewHolderForAdapterPosition(viewPager.currentItem)

                    // Only this holder type carries the page's emoji list, so for any other
                    // holder, or for null, the click does nothing.
                    if (viewHolder is com.android.inputmethod.keyboard.emoji.d.EGHVABX.UNZSMEU) {
                        val emoji = viewHolder.UNZSMEU
                        val ultEmojiWrapper = palettesView.FJGDZEJ

                        val pageIndex = viewPager.currentItem
                        val emojiAdapter = emoji.listView as RecyclerView
                        val layoutManager =
                            emojiAdapter
                                .layoutManager

                        // This returns RecyclerView.NO_POSITION (-1) when no item is fully
                        // visible, and that -1 is passed on to findScrollPosition as is.
                        val viewPosition =
                            (layoutManager as GridLayoutManager)
                                .findFirstCompletelyVisibleItemPosition()

                        val emojiListWrapper = ultEmojiWrapper.UNZSMEU
                        // Each page is expected to map to the section at the same index in
                        // sections.
                        val viewPositionAtCategory =
                            emojiListWrapper.sections[pageIndex]

                        val newPosition =
                            emojiListWrapper.findScrollPosition(
                                viewPositionAtCategory,
                                viewPosition,
                                true,
                            )

                        if (newPosition != -1) {
                            emojiAdapter.smoothScrollToPosition(newPosition)
                        }
                    }
                } else {
                    val recyclerView =
                        palettesView.DLZYPPP
                            .emojiGrid

                    val layoutManager =
                        recyclerView.layoutManager as GridLayoutManager

                    val categoryManager =
                        palettesView.NMWEMPC.emojiSections()

                    val firstPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    // first section that yields a scroll target, else -1
                    val targetPosition =
                        categoryManager.sections
                            .asSequence()
                            .map {
                                // The sequence is lazy, so sections after the first non -1 answer
                                // are never queried. For example, with sections A, B and C, where
                                // A yields -1 and B yields 42, the list scrolls to 42 and C is
                                // skipped.
                                categoryManager.findScrollPosition(
                                    it,
                                    firstPosition,
                                    true,
                                )
                            }
                            .firstOrNull { it != -1 } ?: -1

                    if (targetPosition != -1) {
                        recyclerView.smoothScrollToPosition(targetPosition)
                    }
                }
            }

            // The click is delegated with the fragment and the clicked view.
            1 -> OtpLoginFragment.SBFVMMS(target as OtpLoginFragment, view)

            else -> PayPalPoliciesAndRightsLinkView.JBQXVCH(target as PayPalPoliciesAndRightsLinkView, view)
        }
    }
}
