/*
 * Hosts a keyboard panel that switches between a number pad, a paged symbol grid with category
 * tabs, and other content areas, driven by a bottom TabHost. Tab changes arrive in onTabChanged,
 * which first tries handleTabTag to swap panel visibility or send a code, and otherwise treats the
 * tag as a category and calls selectPage to keep the ViewPager, category tabs and page indicator
 * in step. Key events from the symbol views pass through dispatchKey into the shared
 * SymbolKeyboard and out to the KeyboardActionListener, while the delete button uses the nested
 * repeat listener. onFinishInflate finds every child view that startInput uses, and startInput
 * reattaches the pager adapter that release detaches.
 */
package com.brirerel.inputmethod.keyboard.symbols;

import utils.StripHeightUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.KeyVisualAttributes;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.brirerel.inputmethod.keyboard.symbols.Number.Q9MainKeyboardView;
import com.brirerel.inputmethod.q9latin.R;

import java.util.concurrent.TimeUnit;

/**
 * Serves as listener for both TabHosts, the pager, the space and enter views, recentView and the
 * controller, so several callbacks below can be reached from more than one source.
 */
public final class SymbolPalettesView extends LinearLayout
  implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener, View.OnClickListener, View.OnTouchListener, SymbolPageKeyboardView.OnKeyEventListener, SymbolPaletteController.KeyEventListener
{
  private LinearLayout actionBar;
  private ImageButton deleteKeyButton;
  private View spaceKey;
  private ImageView spaceIcon;
  private View enterKey;
  private ImageView enterKeyIcon;
  private TextView enterKeyText;
  private LinearLayout bottomContent;
  private LinearLayout centerContent;

  /**
   * Pager position last reported by onPageSelected; startInput restores it after reattaching the
   * adapter.
   */
  private int currentPage = 0;

  /**
   * Background for the delete and space views; it falls back to the general key background when
   * its own attribute is unset, as does enterBackgroundRes.
   */
  private final int keyBackgroundRes;
  private final int enterBackgroundRes;

  private SymbolPaletteController controller;

  private TabHost categoryTabHost;

  private TabHost bottomTabHost;

  private LinearLayout symbolContent;

  private SymbolCategoryPageIndicatorView categoryIndicator;

  private Q9MainKeyboardView numberKeyboard;

  private LinearLayout recentContent;
  private SymbolPageKeyboardView recentView;

  private LinearLayout rightActionBar;

  private com.android.inputmethod.keyboard.KeyboardActionListener keyboardActionListener;

  /**
   * Suggestion strip height, taken from StripHeightUtils when a custom height is set; measuring
   * and layout add it to the default keyboard height.
   */
  final int stripHeight;
  private SymbolDimensions dimensions;
  private ViewPager keyboardPager;
  private SymbolPagerAdapter pagerAdapter;
  private final SymbolCategoryLayout categoryLayout;
  private final SymbolCategoryTabs tabLayout;
  private final boolean hasStrip;
  private final int stripBackgroundRes;
  private final int stripDrawableRes;
  private final int indicatorColor;
  private final int indicatorBackgroundColor;

  /**
   * Single repeat listener for the delete button; it sends to the empty listener until
   * setKeyboardActionListener hands it the real one.
   */
  private final SymbolPalettesView.RepeatKeyTouchListener repeatListener;

  /**
   * Shared key model drawn by recentView and updated by dispatchKey; refreshKeyboards resets it.
   */
  private SymbolKeyboard symbolKeyboard;

  public SymbolPalettesView(Context context, AttributeSet attributeSet)
  {
    this(context, attributeSet, R.attr.symbolPalettesViewStyle);
  }

  public SymbolPalettesView(Context context, AttributeSet attributeSet, int defStyleAttr)
  {
    super(context, attributeSet, defStyleAttr);
    // Starts with the empty listener so key callbacks before setKeyboardActionListener go nowhere
    // instead of reaching a null field.
    this.keyboardActionListener = com.android.inputmethod.keyboard.KeyboardActionListener.EMPTY_LISTENER;

    controller = new SymbolPaletteController(context, attributeSet, defStyleAttr, this);

    TypedArray a = context.obtainStyledAttributes(attributeSet, com.brirerel.inputmethod.q9latin.Styleable.KeyboardView, defStyleAttr, R.style.KeyboardView);

    int backgroundRes = a.getResourceId(2, 0);
    keyBackgroundRes = a.getResourceId(1, backgroundRes);
    enterBackgroundRes = a.getResourceId(8, backgroundRes);

    a.recycle();

    com.android.inputmethod.keyboard.KeyboardLayoutSet.Builder keyboardBuilder = new com.android.inputmethod.keyboard.KeyboardLayoutSet.Builder(context, null);

    Resources resources = context.getResources();

    dimensions = new SymbolDimensions(resources, PreferenceManager.getDefaultSharedPreferences(context));

    keyboardBuilder.setSubtype(null);
    // Symbol keyboards are sized to 87% of the panel width, the same share onFinishInflate gives
    // keyboardPager, with the other 13% going to rightActionBar.
    keyboardBuilder.setKeyboardGeometry((int)(0.87F * dimensions.width), dimensions.height);

    com.android.inputmethod.keyboard.KeyboardLayoutSet keyboardSet = keyboardBuilder.build();

    TypedArray symbolStyleAttrs = context.obtainStyledAttributes(attributeSet, com.brirerel.inputmethod.q9latin.Styleable.SymbolePalettesView, defStyleAttr, R.style.EmojiPalettesView);

    categoryLayout = new SymbolCategoryLayout(
            PreferenceManager.getDefaultSharedPreferences(context),
            resources,
            keyboardSet,
            symbolStyleAttrs
    );

    tabLayout = new SymbolCategoryTabs(
            PreferenceManager.getDefaultSharedPreferences(context),
            resources,
            symbolStyleAttrs
    );

    symbolStyleAttrs.recycle();

    TypedArray emojiStyleAttrs = context.obtainStyledAttributes(attributeSet, com.brirerel.inputmethod.q9latin.Styleable.EmojiPalettesView, defStyleAttr, R.style.EmojiPalettesView);

    hasStrip = emojiStyleAttrs.getBoolean(2, false);

    stripBackgroundRes = emojiStyleAttrs.getResourceId(1, 0);

    stripDrawableRes = emojiStyleAttrs.getResourceId(0, 0);

    indicatorColor = emojiStyleAttrs.getColor(4, 0);

    indicatorBackgroundColor = emojiStyleAttrs.getColor(3, 0);

    emojiStyleAttrs.recycle();

    repeatListener = new SymbolPalettesView.RepeatKeyTouchListener(context);

    // Built from one keyboard of this fixed-size set; the same instance backs recentView and
    // receives every key passed to dispatchKey.
    symbolKeyboard = new SymbolKeyboard(
            PreferenceManager.getDefaultSharedPreferences(getContext()),
            keyboardSet.getKeyboard(28),
            21,
            0
    );

    stripHeight = StripHeightUtils.hasCustomStripHeight(getResources(), false) ? StripHeightUtils.getCustomStripHeight(getResources()) : getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_height);
  }

  /**
   * Adds one category tab whose content is a placeholder view, since the visible symbols come from
   * keyboardPager; onTabChanged later maps the tag from categoryLayout back to a category.
   */
  private void addCategoryTab(TabHost tabHost, int categoryId)
  {
    TabHost.TabSpec tabSpec = tabHost.newTabSpec(categoryLayout.tabTag(categoryId, 0));
    tabSpec.setContent(R.id.symbol_keyboard_dummy);

    ImageView imageView = (ImageView)LayoutInflater.from(getContext()).inflate(R.layout.emoji_keyboard_tab_icon, null);
    imageView.setImageResource(categoryLayout.iconRes(categoryId));
    imageView.setContentDescription(categoryLayout.description(categoryId));

    imageView.setAdjustViewBounds(true);
    int padding = getResources().getDimensionPixelSize(R.dimen.symbole_bottomactionbar_icon_padding);
    imageView.setPadding(padding, padding, padding, padding);

    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    tabSpec.setIndicator(imageView);

    tabHost.addTab(tabSpec);
  }

  /**
   * Adds one bottom tab; handleTabTag later compares its tag to decide which panel to show.
   */
  private void addTab(TabHost tabHost, int tabId)
  {
    TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabLayout.tabTag(tabId));
    tabSpec.setContent(R.id.symbol_keyboard_dummy2);

    ImageView imageView = (ImageView)LayoutInflater.from(getContext()).inflate(R.layout.emoji_keyboard_tab_icon, null);
    imageView.setImageResource(tabLayout.tabIconRes(tabId));

    imageView.setAdjustViewBounds(true);
    int padding = getResources().getDimensionPixelSize(R.dimen.symbole_actionbar_icon_padding);
    imageView.setPadding(padding, padding, padding, padding);

    imageView.setContentDescription(tabLayout.tabDescription(tabId));

    tabSpec.setIndicator(imageView);

    tabHost.addTab(tabSpec);
  }

  /**
   * Moves the indicator to the selected tab and page with no scroll offset; it is skipped before
   * onFinishInflate has found the indicator.
   */
  private void updateCategoryIndicator()
  {
    if (categoryIndicator == null) {
      return;
    }
    categoryIndicator.updatePosition(categoryLayout.selectedTab(), categoryLayout.selectedPage(), 0.0F);
  }

  /**
   * Makes category current and aligns pager and category tabs with it; force redoes the alignment
   * even when the category is unchanged, as on inflate.
   */
  private void selectPage(int category, boolean force)
  {
    int currentCategory = categoryLayout.currentCategory();

    if ((currentCategory == category) && (!force))
      return;

    // Leaving category 0, or forcing while on it, first resets the shared keyboard and redraws
    // recentView.
    if (currentCategory == 0) {
      refreshKeyboards();
    }
    // The category is stored before the pager and tab move, so when the onPageSelected or
    // onTabChanged callbacks those moves fire reach selectPage, they find the same category and
    // return at once.
    categoryLayout.setCurrentCategory(category);

    int tabIndex = categoryLayout.tabIndexOf(category);
    int pageIndex = categoryLayout.firstPageOf(category);

    // The pager jumps without animation to the category's first page only when the page shown
    // belongs to another category, so a page already inside the category is kept.
    if ((force) || (((Integer)categoryLayout.getPagePair(keyboardPager.getCurrentItem()).first).intValue() != category)) {
      keyboardPager.setCurrentItem(pageIndex, false);
    }

    if ((force) || (categoryTabHost.getCurrentTab() != tabIndex)) {
      categoryTabHost.setCurrentTab(tabIndex);
    }
  }

  /**
   * Prepares the panel for a new input: reloads icons, reattaches the pager, builds the number
   * keyboard for editorInfo, sets the enter key's look, and picks the bottom tab from keyCode.
   */
  public void startInput(String keyLabel, KeyVisualAttributes keyboard, KeyboardIconsSet iconSet, EditorInfo editorInfo, int keyCode)
  {
    int i = iconSet.getIconResourceId("delete_key");
    // A result of 0 leaves the layout's image in place.
    if (i != 0) {
      deleteKeyButton.setImageResource(i);
    }

    i = iconSet.getIconResourceId("q9iconkey");

    i = iconSet.getIconResourceId("space_key_for_number_layout");
    if (i != 0) {
      spaceIcon.setImageResource(i);
    }

    new KeyDrawParams().updateParams(dimensions.getLayoutSpec(), keyboard);

    // The adapter is set again because release clears it; currentPage brings back the last
    // selected page.
    keyboardPager.setAdapter(pagerAdapter);

    keyboardPager.setCurrentItem(this.currentPage);

    controller.bindKeyboard(keyboard, iconSet);

    com.android.inputmethod.keyboard.KeyboardLayoutSet.Builder builder = new com.android.inputmethod.keyboard.KeyboardLayoutSet.Builder(getContext(), editorInfo);

    builder.prepare();

    // The number keyboard is built at full default width with the strip height added, unlike the
    // 87% symbol keyboards from the constructor.
    builder.setKeyboardGeometry(ResourceUtils.getDefaultKeyboardWidth(getContext().getResources()), dimensions.height + stripHeight);

    com.android.inputmethod.keyboard.KeyboardLayoutSet keyboardSet = builder.build();

    com.android.inputmethod.keyboard.Keyboard keyboard2 = keyboardSet.getKeyboard(9);

    numberKeyboard.setKeyboard(keyboard2);

    // Looks up the number keyboard's key with 10, the same code the enter view is tagged with, and
    // copies its label or icon onto the enter view.
    com.android.inputmethod.keyboard.Key enterKey = keyboard2.getKey(10);

    if (enterKey != null) {
      String s = enterKey.getLabel();
      if ((s != null) && (!s.isEmpty())) {
        enterKeyText.setText(enterKey.getLabel());
        enterKeyIcon.setVisibility(View.GONE);
        enterKeyText.setVisibility(View.VISIBLE);
      }
      else {
        enterKeyIcon.setVisibility(View.VISIBLE);
        enterKeyText.setVisibility(View.GONE);
        int iconId = iconSet.getIconResourceId(KeyboardIconsSet.getIconName(enterKey.getIconId()));
        enterKeyIcon.setImageResource(iconId);
      }
    }
    else {
      // Without such a key, the generic enter icon is shown.
      enterKeyIcon.setVisibility(View.VISIBLE);
      enterKeyText.setVisibility(View.GONE);
      int iconId = iconSet.getIconResourceId("enter_key");
      enterKeyIcon.setImageResource(iconId);
    }

    // keyCode chooses the bottom tab: -22 gives 3, -23 gives 2, -11 gives 4, and any other code
    // keeps the current tab; a change of tab fires onTabChanged, which maps the tab's tag to a
    // panel in handleTabTag.
    int currentTab = 0;
    if (keyCode == -22) {
      currentTab = 3;
    }
    else if (keyCode == -23) {
      currentTab = 2;
    }
    else if (keyCode == -11) {
      currentTab = 4;
    }
    else {
      currentTab = bottomTabHost.getCurrentTab();
    }

    bottomTabHost.setCurrentTab(currentTab);
  }

  public boolean isAtHome()
  {
    // Home means the controller's panel state is 0.
    return controller.getPanelState() == 0;
  }

  /**
   * Shows the category tabs, indicator and symbol content together with the bottom row and right
   * bar, and hides the number pad, recent content and the controller's bar.
   */
  void showCategoryView()
  {
    bottomContent.setVisibility(View.VISIBLE);
    centerContent.setVisibility(View.VISIBLE);
    categoryTabHost.setVisibility(View.VISIBLE);
    categoryIndicator.setVisibility(View.VISIBLE);
    symbolContent.setVisibility(View.VISIBLE);
    controller.setBarVisibility(View.GONE);
    numberKeyboard.setVisibility(View.GONE);
    recentContent.setVisibility(View.GONE);
    rightActionBar.setVisibility(View.VISIBLE);
    // Must follow the visibility changes, since the heights are computed from the visibility of
    // bottomContent and recentContent.
    updateLayoutHeights();
  }

  /**
   * Tags 1 to 4 of tabLayout swap panels and reselect the bottom tab at the same index; tags 5 and
   * 0 only send a code to the listener; false for any other tag lets onTabChanged treat it as a
   * category tag.
   */
  boolean handleTabTag(String tag)
  {
    if (tag.equals(tabLayout.tabTag(1))) {
      showSymbolPalette();
      bottomTabHost.setCurrentTab(1);
      return true;
    }
    if (tag.equals(tabLayout.tabTag(2))) {
      showNumberPad();
      bottomTabHost.setCurrentTab(2);
      return true;
    }
    if (tag.equals(tabLayout.tabTag(3))) {
      showCategoryView();
      bottomTabHost.setCurrentTab(3);
      return true;
    }
    if (tag.equals(tabLayout.tabTag(4))) {
      showRecentPanel();
      bottomTabHost.setCurrentTab(4);
      return true;
    }
    if (tag.equals(tabLayout.tabTag(5))) {
      this.keyboardActionListener.onCodeInput(-14, -1, -1, false);
      return true;
    }
    if (tag.equals(tabLayout.tabTag(0))) {
      this.keyboardActionListener.onCodeInput(-19, -1, -1, false);
      return true;
    }
    return false;
  }

  /**
   * Shows recentContent in the center area with the right bar, and hides the bottom row, category
   * tabs, symbol content, indicator, number pad and the controller's bar.
   */
  void showSymbolPalette()
  {
    bottomContent.setVisibility(View.GONE);
    centerContent.setVisibility(View.VISIBLE);
    categoryTabHost.setVisibility(View.GONE);
    symbolContent.setVisibility(View.GONE);
    categoryIndicator.setVisibility(View.GONE);
    controller.setBarVisibility(View.GONE);
    numberKeyboard.setVisibility(View.GONE);
    rightActionBar.setVisibility(View.VISIBLE);
    recentContent.setVisibility(View.VISIBLE);
    updateLayoutHeights();
  }

  /**
   * Shows only the number keyboard; with the center and bottom areas gone, layoutActionBar sizes
   * the action bar instead of updateLayoutHeights.
   */
  void showNumberPad()
  {
    bottomContent.setVisibility(View.GONE);
    centerContent.setVisibility(View.GONE);
    categoryTabHost.setVisibility(View.GONE);
    categoryIndicator.setVisibility(View.GONE);
    symbolContent.setVisibility(View.GONE);
    controller.setBarVisibility(View.GONE);
    numberKeyboard.setVisibility(View.VISIBLE);
    recentContent.setVisibility(View.GONE);
    rightActionBar.setVisibility(View.GONE);
    layoutActionBar();
  }

  public void refreshKeyboards()
  {
    // Resets the shared keyboard and redraws recentView so it shows the reset state; recentView
    // stays null until onFinishInflate finds it.
    symbolKeyboard.reset();

    if (recentView != null)
      recentView.invalidateAllKeys();
  }

  void layoutActionBar()
  {
    // The strip height and top padding cancel out, leaving default height plus bottom padding
    // minus dimensions.height; e.g. 800 + 20 - 600 gives an action bar 220 pixels tall.
    int actionBarHeight =
            ResourceUtils.getDefaultKeyboardHeight(getResources(), PreferenceManager.getDefaultSharedPreferences(getContext()))
                    + stripHeight + getPaddingTop() + getPaddingBottom()
                    - dimensions.height - stripHeight - getPaddingTop();

    actionBar.setVisibility(View.VISIBLE);
    actionBar.setLayoutParams(
            new LinearLayout.LayoutParams(dimensions.width, actionBarHeight));
  }

  @Override
  public void onKeyDown(com.android.inputmethod.keyboard.Key key)
  {
    dispatchKey(key);
  }

  @Override
  public void onKeyUp(com.android.inputmethod.keyboard.Key key)
  {
    // Only reports the press to the listener with repeat count 0; dispatchKey already applied the
    // key on key down.
    int code = key.getCode();
    keyboardActionListener.onPressKey(code, 0, true);
  }

  public void onInputFinished(EditorInfo editorInfo)
  {
  }

  /**
   * Shows the bottom row, center area and the controller's bar, and hides the category tabs,
   * indicator, symbol content, number pad and recent content.
   */
  void showRecentPanel()
  {
    bottomContent.setVisibility(View.VISIBLE);
    centerContent.setVisibility(View.VISIBLE);
    categoryTabHost.setVisibility(View.GONE);
    categoryIndicator.setVisibility(View.GONE);
    symbolContent.setVisibility(View.GONE);
    controller.setBarVisibility(View.VISIBLE);
    numberKeyboard.setVisibility(View.GONE);
    recentContent.setVisibility(View.GONE);
    rightActionBar.setVisibility(View.VISIBLE);
    updateLayoutHeights();
  }

  public void onCloseKeyboard()
  {
  }

  public void release()
  {
    // Marks the adapter released and drops its views before detaching it from the pager, then
    // resets the shared keyboard and the controller.
    this.pagerAdapter.setReleased(true);
    this.pagerAdapter.releaseViews();
    this.keyboardPager.setAdapter(null);
    refreshKeyboards();
    this.controller.reset();
  }

  public void dispatchKey(com.android.inputmethod.keyboard.Key key)
  {
    // With bottom tab 0 selected the key goes to applyToHome with no redraw; on any other tab
    // applyToRecent runs and recentView is redrawn to show the change.
    if (bottomTabHost.getCurrentTab() == 0) {
      symbolKeyboard.applyToHome(key);
      return;
    }
    symbolKeyboard.applyToRecent(key);
    if (recentView != null) {
      recentView.invalidateAllKeys();
    }
  }

  @Override
  public void onKeyLongPress(com.android.inputmethod.keyboard.Key key)
  {
    // A long press both records the key through dispatchKey and emits it: code -4 sends the key's
    // output text, any other code is sent as a code, and a release always follows.
    dispatchKey(key);
    categoryLayout.resetSelection();
    int code = key.getCode();
    if (code == -4) {
      String label = key.getOutputText();
      keyboardActionListener.onTextInput(label);
    }
    else {
      keyboardActionListener.onCodeInput(code, -1, -1, false);
    }

    keyboardActionListener.onReleaseKey(code, false);
  }

  void updateLayoutHeights()
  {
    // Splits the measured height (default keyboard height plus strip and both paddings) among
    // bottomContent, centerContent and the action bar; with default 800, strip 100, top padding
    // 10, bottom padding 20 and dimensions.height 600 the total is 930.
    int totalHeight =
            (ResourceUtils.getDefaultKeyboardHeight(getResources(), PreferenceManager.getDefaultSharedPreferences(getContext())) + stripHeight + this.getPaddingTop() + this.getPaddingBottom());

    int bottomContentHeight;
    // A visible bottom row takes the strip height less bottom padding (80 in the example), a
    // hidden one nothing.
    if (bottomContent.getVisibility() == View.VISIBLE)
      bottomContentHeight = stripHeight - getPaddingBottom();
    else {
      bottomContentHeight = 0;
    }
    // The center grows by one strip height while recentContent shows: 700 in the example,
    // otherwise 600.
    int centerContentHeight = dimensions.height + (recentContent.getVisibility() == View.VISIBLE ? stripHeight : 0);

    // The action bar gets the remainder after top padding: 930 - 80 - 600 - 10 = 240 for
    // showCategoryView or showRecentPanel, and 930 - 0 - 700 - 10 = 220 for showSymbolPalette.
    int actionBarHeight = totalHeight - bottomContentHeight
            - centerContentHeight - this.getPaddingTop();

    actionBar.setLayoutParams(
            new LinearLayout.LayoutParams(dimensions.width, actionBarHeight));
    centerContent.setLayoutParams(
            new LinearLayout.LayoutParams(dimensions.width, centerContentHeight));
    bottomContent.setLayoutParams(
            new LinearLayout.LayoutParams(dimensions.width, bottomContentHeight));
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent)
  {
    return super.dispatchTouchEvent(motionEvent);
  }

  @Override
  public void onClick(View view) {
    // Click handler for the space and enter views: the Integer tag is the code, sent as input and
    // then released; views without such a tag are ignored.
    Object tag = view.getTag();
    if (!(tag instanceof Integer)) {
      return;
    }
    int code = ((Integer)tag).intValue();
    this.keyboardActionListener.onCodeInput(code, -1, -1, false);
    this.keyboardActionListener.onReleaseKey(code, false);
  }

  @Override
  protected void onFinishInflate() {
    // Child views are wired in order: the bottom tabs, category tabs, pager and indicator exist
    // before the forced selectPage, and showNumberPad at the end needs every view found after it.
    this.controller.attachView(this);

    bottomTabHost = ((TabHost)findViewById(R.id.symbol_category_tabhost_bottom));

    bottomTabHost.setup();
    for (int tabId : tabLayout.tabIds()) {
      addTab(bottomTabHost, tabId);
    }
    bottomTabHost.setOnTabChangedListener(this);
    bottomTabHost.setCurrentTab(-1);

    TabWidget tabWidget = bottomTabHost.getTabWidget();

    // Both TabWidgets take the same strip setting and drawables from the style.
    tabWidget.setStripEnabled(hasStrip);

    if (hasStrip) {
      tabWidget.setBackgroundResource(stripBackgroundRes);

      tabWidget.setLeftStripDrawable(stripDrawableRes);

      tabWidget.setRightStripDrawable(stripDrawableRes);
    }

    categoryTabHost = ((TabHost)findViewById(R.id.symbol_category_tabhost));

    categoryTabHost.setup();

    // selectPage later picks these tabs by categoryLayout.tabIndexOf.
    for (SymbolCategoryLayout.Category category : categoryLayout.categories()) {
      addCategoryTab(categoryTabHost, category.index);
    }

    categoryTabHost.setOnTabChangedListener(this);

    TabWidget tabWidget2 = categoryTabHost.getTabWidget();

    tabWidget2.setStripEnabled(hasStrip);

    if (hasStrip) {
      tabWidget2.setBackgroundResource(stripBackgroundRes);

      tabWidget2.setLeftStripDrawable(stripDrawableRes);

      tabWidget2.setRightStripDrawable(stripDrawableRes);
    }

    pagerAdapter = new SymbolPagerAdapter(categoryLayout, this);

    keyboardPager = ((ViewPager)findViewById(R.id.symbol_keyboard_pager));

    keyboardPager.setAdapter(pagerAdapter);

    keyboardPager.setOnPageChangeListener(this);

    // ViewPager raises a limit below 1 to 1, so the pages next to the shown one are still kept.
    keyboardPager.setOffscreenPageLimit(0);

    // 0 is PERSISTENT_NO_CACHE, so no drawing cache is kept for the pager's children.
    keyboardPager.setPersistentDrawingCache(0);

    dimensions.setPager(keyboardPager);

    categoryIndicator = ((SymbolCategoryPageIndicatorView)findViewById(R.id.symbol_category_page_id_view));

    categoryIndicator.setColors(indicatorColor, indicatorBackgroundColor);

    dimensions.setIndicator(categoryIndicator);

    // Forced so the pager, tab and indicator match the stored category even when nothing changed;
    // if refreshKeyboards runs here, recentView is not yet found and only the keyboard is reset.
    selectPage(categoryLayout.currentCategory(), true);

    actionBar = ((LinearLayout)findViewById(R.id.symbol_action_bar));

    centerContent = ((LinearLayout)findViewById(R.id.centerContent));

    symbolContent = ((LinearLayout)findViewById(R.id.symbol_symbol));

    recentContent = ((LinearLayout)findViewById(R.id.recent_content));

    dimensions.setActionBar(actionBar);

    deleteKeyButton = ((ImageButton)findViewById(R.id.symbol_keyboard_delete));

    deleteKeyButton.setBackgroundResource(keyBackgroundRes);

    // Tagged -5 but driven only by repeatListener, which sends -5 itself; the button has no click
    // listener.
    deleteKeyButton.setTag(Integer.valueOf(-5));

    deleteKeyButton.setOnTouchListener(repeatListener);

    spaceKey = findViewById(R.id.symbol_keyboard_space);

    spaceKey.setBackgroundResource(keyBackgroundRes);

    // Space and enter each report a press on touch down through onTouch and input on click through
    // onClick, both reading the code from the tag.
    spaceKey.setTag(Integer.valueOf(32));

    spaceKey.setOnTouchListener(this);

    spaceKey.setOnClickListener(this);

    spaceIcon = ((ImageView)findViewById(R.id.symbol_keyboard_space_icon));

    enterKey = findViewById(R.id.symbol_keyboard_enter);

    enterKey.setTag(Integer.valueOf(10));

    enterKey.setOnTouchListener(this);

    enterKey.setOnClickListener(this);

    enterKey.setBackgroundResource(enterBackgroundRes);

    enterKeyIcon = ((ImageView)findViewById(R.id.symbol_keyboard_enter_icon));

    enterKeyText = ((TextView)findViewById(R.id.symbol_keyboard_enter_text));

    bottomContent = ((LinearLayout)findViewById(R.id.symbol_bottom_content));

    enterKey.setBackgroundResource(enterBackgroundRes);

    numberKeyboard = ((Q9MainKeyboardView)findViewById(R.id.symbole_q9number_keyboard));

    recentView = ((SymbolPageKeyboardView)findViewById(R.id.recent_view));

    recentView.setOnKeyEventListener(this);

    // recentView draws the shared symbolKeyboard and reports its key events back to this view.
    recentView.setKeyboard(symbolKeyboard);

    rightActionBar = ((LinearLayout)findViewById(R.id.right_actionbar));

    // Widths of 13% and 87% of dimensions.width split the center row between the right bar and the
    // pager, matching the geometry used in the constructor.
    rightActionBar.setLayoutParams(
            new LinearLayout.LayoutParams((int)(0.13 * dimensions.width), dimensions.height));

    keyboardPager.setLayoutParams(
            new LinearLayout.LayoutParams((int)(0.87 * dimensions.width), dimensions.height));

    // The number pad is the first panel shown.
    showNumberPad();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    Resources resources = getContext().getResources();

    // Replaces whatever super measured with a fixed size: default keyboard width plus side
    // paddings, and default keyboard height plus strip and vertical paddings, the same total
    // updateLayoutHeights divides.
    setMeasuredDimension(
            ResourceUtils.getDefaultKeyboardWidth(resources) + getPaddingLeft() + getPaddingRight(),
            ResourceUtils.getDefaultKeyboardHeight(resources, PreferenceManager.getDefaultSharedPreferences(getContext())) + stripHeight + getPaddingTop() + getPaddingBottom());
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Runs on every scroll callback while dragging; the indicator offset depends on where the
    // category of position lies relative to the current one.
    this.pagerAdapter.refreshPages();
    Pair pair = categoryLayout.getPagePair(position);

    int category = (Integer) pair.first;  // 所属类别
    int index = categoryLayout.indicatorIndexOf(category);
    int currentCategory = categoryLayout.currentCategory();
    int selectedPage = categoryLayout.selectedPage();
    int selectedTab = categoryLayout.selectedTab();

    if (category == currentCategory) {
      // 直接使用当前页的百分比来更新 Indicator
      categoryIndicator.updatePosition(index, (Integer) pair.second, positionOffset);
    }
    else if (category > currentCategory) {
      // Scrolling into a later category keeps the indicator at the selected tab and page and
      // passes the raw offset.
      categoryIndicator.updatePosition(
              selectedTab,
              selectedPage,
              (positionOffset));
    }
    else if (category < currentCategory) {
      // For an earlier category the offset is shifted by -1, e.g. 0.25 becomes -0.75, so the
      // indicator moves back from the selected position.
      categoryIndicator.updatePosition(
              selectedTab,
              selectedPage,
              (positionOffset - 1.0f));
    }
  }

  @Override
  public void onPageSelected(int position)
  {
    // selectPage with false only changes tabs when the page crossed into another category; the
    // page within the category is then stored, the indicator snapped to it, and position saved for
    // startInput.
    Pair pair = categoryLayout.getPagePair(position);
    selectPage(((Integer)pair.first).intValue(), false);
    categoryLayout.setCurrentPage(((Integer)pair.second).intValue());
    updateCategoryIndicator();
    this.currentPage = position;
  }

  @Override
  public void onTabChanged(String tag)
  {
    // Feedback runs for a tab change of either TabHost before the tag is routed; bottom tags go to
    // handleTabTag and any other tag is looked up as a category.
    com.android.inputmethod.latin.FeedbackManager.getInstance().performFeedback(-15, this);
    if (handleTabTag(tag))
      return;
    selectPage(categoryLayout.categoryForTag(tag), false);
    updateCategoryIndicator();
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // Sends only the press on ACTION_DOWN (0) and returns false so the view still handles the
    // touch and produces the click that onClick turns into input.
    if (event.getActionMasked() != 0) {
      return false;
    }
    Object tag = view.getTag();
    if (!(tag instanceof Integer)) {
      return false;
    }
    int code = ((Integer)tag).intValue();
    this.keyboardActionListener.onPressKey(code, 0, true);
    return false;
  }

  public void setHardwareAcceleratedDrawingEnabled(boolean enabled)
  {
    if (!enabled) {
      return;
    }
    // 2 is View.LAYER_TYPE_HARDWARE; passing false leaves the current layer type as it is.
    setLayerType(2, null);
  }

  public void setKeyboardActionListener(com.android.inputmethod.keyboard.KeyboardActionListener actionListener)
  {
    // Shares one listener with the repeat listener, the controller and the number keyboard;
    // numberKeyboard is found in onFinishInflate, so this call has to come after inflation.
    this.keyboardActionListener = actionListener;
    this.repeatListener.setActionListener(this.keyboardActionListener);
    this.controller.bindListeners(this.keyboardActionListener, this);
    this.numberKeyboard.setKeyboardActionListener(this.keyboardActionListener);
  }

  /**
   * Deletes once on a short tap and repeatedly while held: state 0 is idle, 1 is pressed with no
   * delete sent yet, and 2 is repeating.
   */
  public static class RepeatKeyTouchListener
          implements View.OnTouchListener
  {
    /**
     * Total run time of the repeat timer; holding longer ends the repeats after the final onFinish
     * tick, since nothing restarts the timer.
     */
    static final long LONG_PRESS_TIMEOUT = TimeUnit.SECONDS.toMillis(30L);
    private com.android.inputmethod.keyboard.KeyboardActionListener keyboardActionListener;
    private int state;
    private int repeatCount;
    final long startTimeout;
    final long repeatInterval;
    private final CountDownTimer repeatTimer;

    public RepeatKeyTouchListener(Context context)
    {
      this.keyboardActionListener = com.android.inputmethod.keyboard.KeyboardActionListener.EMPTY_LISTENER;

      state = 0;

      this.repeatCount = 0;

      Resources resources = context.getResources();

      this.startTimeout = resources
              .getInteger(R.integer.config_key_repeat_start_timeout);

      this.repeatInterval = resources
              .getInteger(R.integer.config_key_repeat_interval);

      // Ticks every repeatInterval for the whole timeout; early ticks are ignored until
      // startTimeout has passed.
      this.repeatTimer = new CountDownTimer(LONG_PRESS_TIMEOUT, this.repeatInterval)
      {
        @Override
        public void onFinish()
        {
          SymbolPalettesView.RepeatKeyTouchListener.this.onRepeatTick();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
          long elapsed = LONG_PRESS_TIMEOUT - millisUntilFinished ;

          // repeating starts only once the start timeout has elapsed
          if (elapsed < SymbolPalettesView.RepeatKeyTouchListener.this.startTimeout)
            return;
          // E.g. with startTimeout 400 and interval 50, ticks at elapsed 0 to 350 are dropped and
          // the first tick at 400 or later sends the first delete.
          SymbolPalettesView.RepeatKeyTouchListener.this.onRepeatTick();
        }
      };
    }

    private void startRepeat(View view)
    {
      // Cancels any running timer, reports a press with repeat count 0, and enters state 1 before
      // starting the timer so the first tick past startTimeout finds state 1.
      this.repeatTimer.cancel();

      this.repeatCount = 0;

      sendRepeatCount();

      view.setPressed(true);

      this.state = 1;

      this.repeatTimer.start();
    }

    private void stopRepeat(View view)
    {
      this.repeatTimer.cancel();

      // Still being in state 1 on release means the press was shorter than startTimeout and no
      // delete was sent, so one is sent now; once repeats have begun, release adds none.
      if (state == 1) {
        sendRepeatKey();
      }

      view.setPressed(false);

      this.state = 0;
    }

    private void sendRepeatKey()
    {
      // Each delete is input plus release of -5 and bumps repeatCount, which sendRepeatCount
      // reports with the next press.
      this.keyboardActionListener.onCodeInput(-5, -1, -1, false);

      this.keyboardActionListener.onReleaseKey(-5, false);

      this.repeatCount += 1;
    }

    private void cancelPress(View view)
    {
      // Leaving the view's bounds drops to state 0 without sending, so the later up event sends
      // nothing.
      this.repeatTimer.cancel();
      view.setPressed(false);
      this.state = 0;
    }

    private void sendRepeatCount()
    {
      this.keyboardActionListener.onPressKey(-5, this.repeatCount, true);
    }

    public void setActionListener(com.android.inputmethod.keyboard.KeyboardActionListener listener)
    {
      this.keyboardActionListener = listener;
    }

    void onRepeatTick()
    {
      // The first tick sends a delete and switches to state 2; later ticks report the count and
      // then delete; state 0 ignores ticks.
      switch (this.state)
      {
        case 1:
          sendRepeatKey();
          this.state = 2;
          break;
        case 2:
          sendRepeatCount();
          sendRepeatKey();
          break;
        default:
          break;
      }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
      // MotionEvent action codes: 0 (down) starts, 1 (up) and 3 (cancel) stop, and 2 (move)
      // cancels once the pointer leaves the view; other actions are not consumed.
      switch (event.getActionMasked())
      {
        case 3:
        case 1:
          stopRepeat(view);
          return true;
        case 2:
          float x = event.getX();
          float y = event.getY();
          if ((x < 0.0F) || (view.getWidth() < x) || (y < 0.0F) || (view.getHeight() < y)) {
            cancelPress(view);
          }
          return true;
        case 0:
          startRepeat(view);
          return true;
      }

      return false;
    }
  }
}
