/*
 * Hosts a keyboard toolbar: a horizontal RecyclerView of icons backed by ToolbarAdapter plus one
 * image button on the right, inflated again whenever the mode changes. currentMode records which
 * icon set is shown; updateToolbarState picks hardware mode 3 or software modes 1 and 2 and
 * rebuilds only when that choice or the stored hardware preference changes, while mode 5, the TTS
 * category set, blocks those updates until action code 16 clears it. onItemClick handles codes 15
 * and 16 itself, records a TTS category for 12 to 14, and forwards all other codes, 12 to 14
 * included, to the ToolbarListener given to setListener.
 */
package com.galtelio.toolbar;

import util.ParamsHashMap;
import util.ToolbarSizes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtelio.Attrs;
import com.galtelio.Dimens;
import com.galtelio.Layouts;
import com.galtelio.Styleables;
import com.galtelio.Styles;
import com.galtelio.ToolbarIds;
import com.galtelio.settings.ToolbarSettings;

import java.util.ArrayList;

public class BaseToolbarView extends RelativeLayout implements ToolbarAdapter.ToolbarItemClickListener {
	private ToolbarListener listener;
	private ToolbarIconSet iconSet;

    private LinearLayout.LayoutParams normalLayoutParams;
    private LinearLayout.LayoutParams hardwareLayoutParams;
    ToolbarAdapter adapter;
	private RecyclerView leftList;
    public AppCompatImageView rightButton;
    float marginLeft;
    float marginBottom;
    private Context context;
	private View touchArea;

	public BaseToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.toolbarViewStyle);
	}

	/***********************************************************************
	 * You can change style by modifying Styles.ToolbarIcon in styles.xml
	 ***********************************************************************/
	public BaseToolbarView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
		// Icon attributes come from the XML attributes, then the theme attribute defstyle, then
		// Styles.ToolbarIcon; the adapter is created here but only filled with items in
		// buildToolbar.
		TypedArray attrValues = context.obtainStyledAttributes(attrs, Styleables.BaseToolbarView, defstyle, Styles.ToolbarIcon);

		iconSet = new ToolbarIconSet(context);
		iconSet.loadAttributes(attrValues);

        this.normalLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(Dimens.config_toolbar_min_width_normal), ViewGroup.LayoutParams.MATCH_PARENT);
        this.hardwareLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(Dimens.config_toolbar_min_width_hardware), ViewGroup.LayoutParams.MATCH_PARENT);
        ArrayList<ToolbarIconSet.IconItem> items = iconSet.getIcons();
        adapter = new ToolbarAdapter(this.getContext());
        // The context is kept for reading the default shared preferences in refreshHardwareState,
        // getTtsCategory and saveTtsCategory.
        this.context = context;
	}

  	private boolean hasSecondaryIcon = false;
  	private boolean hardwareKeyboard = false;
  	private boolean splitLayout = false;
	private boolean shown = true;
	// -100 means the TTS category has not been set yet
	private int ttsCategory = -100;
	// -1 none, 1/2 normal toolbar, 3 hardware toolbar, 5 TTS category toolbar
	private int currentMode = -1;
	/**
	 * hardwareEnabled mirrors the stored hardware-keyboard preference; needsRefresh is latched
	 * when that preference changes and cleared only after a software rebuild.
	 */
	private boolean hardwareEnabled =false;
	private boolean needsRefresh =false;

	public void onVisibilityChanged(int vis){

    }
	private void onLeftIconClick(View view) {
		listener.onItemSelected(8);
    }

	private void onRightIconClick(View view) {
		listener.onItemSelected(8);
    }

   	/**
   	 * Shared with the adapter; the "icon" and "doneicon" entries are overwritten on each build
   	 * rather than put into a new map.
   	 */
   	final ParamsHashMap<String, LinearLayout.LayoutParams> layoutParamsMap = new ParamsHashMap<>();

    /********************************************************************
     * Builds the toolbar views for a hardware or a software keyboard.
     ********************************************************************/
	private void buildToolbar(boolean hardware) {
		// Detaching the previously inflated toolbar first keeps repeated builds from stacking a
		// second copy inside this layout.
		removeToolbar();
		touchArea = this;
		ArrayList<ToolbarIconSet.IconItem> items=iconSet.getIcons();
		// Software keyboards give each icon the normal minimum width and let the done icon fill;
		// hardware keyboards use the hardware minimum width for icons and give the done icon the
		// normal one.
		if(!hardware){
        	layoutParamsMap.put("icon",new LinearLayout.LayoutParams((int) getResources().getDimension(Dimens.config_toolbar_min_width_normal), ViewGroup.LayoutParams.MATCH_PARENT));
        	layoutParamsMap.put("doneicon",new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }else{
        	layoutParamsMap.put("icon",new LinearLayout.LayoutParams((int) getResources().getDimension(Dimens.config_toolbar_min_width_hardware), ViewGroup.LayoutParams.MATCH_PARENT));
        	layoutParamsMap.put("doneicon",new LinearLayout.LayoutParams( (int) getResources().getDimension(Dimens.config_toolbar_min_width_normal), ViewGroup.LayoutParams.MATCH_PARENT));
        }

        LayoutInflater.from(getContext()).inflate(Layouts.toolbar_recycleview, this);
		leftList=(RecyclerView) findViewById(ToolbarIds.toolbar_left);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		leftList.setLayoutManager(layoutManager);
		androidx.recyclerview.widget.BXYFMSE snapHelper = new androidx.recyclerview.widget.BXYFMSE();
		snapHelper.NRHFCCT(leftList);
		adapter.setItems(items,layoutParamsMap);
		adapter.setItemClickListener(this);
		leftList.addOnScrollListener(new ToolbarScrollListener(){
			@Override
			public void onScroll() {
				super.onScroll();
			}

		});
		leftList.setAdapter(adapter);
   		/********************************************************************
		 * Now setup the button on the right side
		 ********************************************************************/
		rightButton = (AppCompatImageView) findViewById(ToolbarIds.toolbar_right);
		// The handler is chosen by currentMode at build time, which is why loadTtsToolbar sets
		// mode 5 before building; both handlers send action code 8, the code whose icon is drawn
		// on this button.
		rightButton.setOnClickListener(currentMode==5 ? this::onRightIconClick: this::onLeftIconClick);
		rightButton.setImageDrawable(iconSet.getIcon(8));
		// The button's view id is replaced by the last index of the icon list, so it can no longer
		// be found by ToolbarIds.toolbar_right; with an empty list the id becomes -1.
		rightButton.setId(items.size()-1);
 	}

	private boolean refreshHardwareState() {
		// Returns the current preference value and flags needsRefresh only when it differs from
		// the last value seen, so a change forces the next software rebuild.
		boolean isHardwareEnabled = ToolbarSettings.isHardwareKeyboard(PreferenceManager.getDefaultSharedPreferences(context));
		if (hardwareEnabled != isHardwareEnabled) {
			hardwareEnabled = isHardwareEnabled;
			needsRefresh = true;
		}
		return hardwareEnabled;
	}

	public void updateToolbarState(boolean useHardware,
			boolean hasSecondaryIcon, boolean splitLayout) {

		// Runs even in TTS mode so a preference change made meanwhile is still latched into
		// needsRefresh for later.
		refreshHardwareState();
		/********************************************************************
		 * Ignore any state updates if currently in TTS configuration mode.
		 * Extra check for leaving this mode, will occur in 'onItemClick'
		 * method.
		 ********************************************************************/
        if (currentMode != 5){
				// The arguments are stored so that leaving TTS mode through action code 16 can
				// replay the last requested state.
				this.hardwareKeyboard = useHardware;
				this.hasSecondaryIcon = hasSecondaryIcon;
				this.splitLayout = splitLayout;
				if (useHardware) {
						// Hardware mode is rebuilt only on entry; once currentMode is 3, further
						// hardware calls return without touching the layout, size or icons.
						if (currentMode != 3) {
                            resetIcons();
							currentMode = 3;
							buildToolbar(useHardware);
                            onVisibilityChanged(8);
							setLayoutParams(new LinearLayout.LayoutParams(getToolBarWidth(), getToolBarHeight()));
							return;
						}
				} else {
					// Mode 1 means a secondary icon and mode 2 none: useHardware false,
					// hasSecondaryIcon true and currentMode 2 give target 1, so icons are updated
					// and the toolbar rebuilt. The icon state uses the stored preference
					// hardwareEnabled, not useHardware.
					if (currentMode != (hasSecondaryIcon ? 1 : 2) || needsRefresh) {
						// determine what set of icon sets to use
						updateIcons(hasSecondaryIcon, hardwareEnabled);
						currentMode = !hasSecondaryIcon ? 2 : 1;
						needsRefresh = false;
	                    buildToolbar(useHardware);
	                }

	                // Size and the visibility callback are applied on every software update, even
	                // when no rebuild happened.
	                setLayoutParams(new LinearLayout.LayoutParams(getToolBarWidth(), getToolBarHeight()));
	                onVisibilityChanged(8);
				}
			}
	}


	/********************************************************************
	 * Switches the toolbar to the TTS category icon set
	 ********************************************************************/
	public void loadTtsToolbar(int pos) {
		// Mode 5 is set and the category pushed to the icon set before building, so the new
		// adapter items and the right-button handler both see the TTS state.
		currentMode = 5;
		Log.i("", "loadTTSToolbar ");
		setTTSCategory(pos);
		buildToolbar(false);
 	}

    public void setVisibilityState(boolean useDefault, boolean old) {
        // useDefault wins and shows the toolbar; otherwise old chooses GONE, which frees its
        // space, over INVISIBLE, which keeps it.
        int visibility = useDefault ? View.VISIBLE : old ? View.GONE : View.INVISIBLE;
        setVisibility(visibility);
    }
	public interface ToolbarListener {
		boolean onLongPress(int actionKeyCode);
		void onItemSelected(int actionKeyCode);
	}

	@Override
	public void onItemClick(View view, int position, int actionKeyCode){
		// Code 15 opens the TTS category toolbar at the current category and is not forwarded to
		// the listener.
		if(actionKeyCode==15){
			loadTtsToolbar(getTtsCategory());
			return;
		}else if (actionKeyCode >= 12 && actionKeyCode <= 14) {
			Log.i("onItemClick", "loadTTSEnableButton()  " + getTtsCategory() + " " + actionKeyCode);
			// Tapping the category already chosen clears it to -2, saved as TTS_NONE if the icon
			// set has no name for -2; any other code from 12 to 14 becomes the category. Both
			// cases still fall through to the listener below.
			if (actionKeyCode == getTtsCategory()) {
				((ToolbarAdapter) leftList.getAdapter()).setSelectedItem(-2);
				saveTtsCategory(-2);
			} else {
				((ToolbarAdapter) leftList.getAdapter()).setSelectedItem(actionKeyCode);
				saveTtsCategory(actionKeyCode);
			}
		}
 
		// In hardware mode codes 9 and 11 are also marked selected in the adapter before being
		// forwarded.
		if(currentMode==3 && (actionKeyCode==9 || actionKeyCode==11))
			 ((ToolbarAdapter)leftList.getAdapter()).setSelectedItem(actionKeyCode);
		// Code 16 leaves TTS mode: -1 matches no mode, so updateToolbarState rebuilds from the
		// last stored arguments, and the click is not forwarded.
		if(actionKeyCode==16){
			currentMode=-1;
			updateToolbarState(hardwareKeyboard, hasSecondaryIcon, splitLayout);
		}else {
			listener.onItemSelected(actionKeyCode);
		}
	}


	@Override
	public boolean onItemLongClick(View view, int position, int actionKeyCode){
		return listener.onLongPress(actionKeyCode);
	}

	public void selectItem(int actionKeyCode){
		((ToolbarAdapter) leftList.getAdapter()).setSelectedItem(actionKeyCode);
	}
	 public int getTtsCategory() {
		String value = ToolbarSettings.loadTtsCategory(PreferenceManager.getDefaultSharedPreferences(context));

		 // -100 means nothing was saved through this view yet, so the category is derived from the
		 // preference: TTS_NONE gives -2, a name unknown to the icon set gives 12, otherwise its
		 // icon index. After saveTtsCategory the cached field is returned and the preference read
		 // goes unused.
		 if(ttsCategory == -100){
			 if (value.equals("TTS_NONE"))
				 return -2;
			 int position = iconSet.getIconIndex(value);
			 if (position == -1) {
				 return 12;
			 }
			 return position;
		 }
		 return ttsCategory;
	}
	public int getMarginBotom(){
		return (int)marginBottom;
	}
	public int getMarginLeft(){
		return (int)marginLeft;
	}
	public int getToolBarHeight() {
		return ToolbarSizes.getHeight(getResources());
	}

	public ToolbarIconSet getToolBarIconSet() {
		return iconSet;
	}

	public int getToolBarWidth() {
		return ToolbarSizes.getWidth(getResources());
	}

	public void removeToolbar() {
		// findViewById searches this view and its children; the found toolbar is removed from
		// whatever parent holds it, and nothing happens before the first build.
		ViewGroup ltParent = (ViewGroup) findViewById(ToolbarIds.toolbar);

		if (ltParent != null) {
			((ViewGroup) ltParent.getParent()).removeView(ltParent);
		}
	}

	public void resetIcons() {
		iconSet.reset();
	}

	public void setListener(ToolbarListener listener) {
		this.listener = listener;
	}

	/********************************************************************
	 * Used for changing icons when switching keyboard state
	 ********************************************************************/
	
	public void updateIcons(boolean hasSecondary, boolean isHardware) {
		iconSet.setState(hasSecondary, isHardware);
	}

	public void saveTtsCategory(int value) {
		ttsCategory = (value);
		// The icon name is saved rather than the numeric code; a code with no name is stored as
		// TTS_NONE, which getTtsCategory reads back as -2.
		String name=iconSet.getIconName(value)==null ? "TTS_NONE" : iconSet.getIconName(value);
		ToolbarSettings.saveTtsCategory(PreferenceManager.getDefaultSharedPreferences(context),
				name);
	}

	public void setTTSCategory(int value) {
		iconSet.setCategory(value);
	}

	public void setToolbarVisibility(int vis){
		super.setVisibility(vis);
	}

	public void setTouchAreaVisibility(int vis){
		// touchArea is set to this view in buildToolbar, so this must follow a build and then
		// changes this view's own visibility.
		touchArea.setVisibility(vis);
	}
}
