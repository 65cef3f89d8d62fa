package com.galtelio;

import common.OverlayWindowHelper;
import common.SpeechManager;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Floating overlay service that speaks the clipboard text in Cantonese, Chinese or English.
 **/
public class TTSFlaotingService extends Service implements View.OnClickListener, ClipboardManager.OnPrimaryClipChangedListener {

    /**
     * Set in onCreate and used by the drag listener and both snap animations to move the overlay
     * views.
     */
    WindowManager windowManager;

    View removeView;

    //The startPosition of layout on Screen and touch start position on Screen
    int startLayoutX;
    int startLayoutY;
    int touchStartX;
    int touchStartY;

    //screen size of the device
    Point screenSize = new Point();

    //The floating collapsed and expanded view
    View floatingWidget;

    //The collapse view shown on clipboard changes, hidden again by the timer unless the view gets expanded
    private View collapseView;
    private View expandedContainer;
    CountDownTimer collapseTimer = null;

    //Helper that adds views to the window as overlays
    private OverlayWindowHelper windowHelper;

    //whether the floating widget was last snapped to the left edge
    private boolean onLeftSide = true;

    ClipboardManager clipboardManager;
    ImageView removeImage;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Initialize window manager and helper
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowHelper = new OverlayWindowHelper(windowManager);

        //Get the screen size
        updateScreenSize();

        //Get the inflater for the layouts
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        //Listen for clipboard changes
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The listener is registered once here, so each clipboard change reveals the collapse view
        // again.
        clipboardManager.addPrimaryClipChangedListener(this);

        //Remove view can be dragged on top of it to close this window
        removeImage = createRemoveView(inflater);

        // The widget must exist before the click and touch listeners are attached, since both look
        // up views inside it.
        createFloatingWidget(inflater);

        //Handle buttons and dragging on floating widget
        setupClickListeners();
        setupTouchListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Stop listening for clipboard changes and drop any pending collapse timer
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(this);
        }
        cancelCollapseTimer();
        //Remove views from window manager
        if (floatingWidget != null) {
            // Both views were added as overlays in onCreate; without removing them they would stay
            // on screen after the service stops.
            windowManager.removeView(floatingWidget);
        }
        if (removeView != null) {
            windowManager.removeView(removeView);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.close_expanded_view) {
            expandedContainer.setVisibility(View.GONE);

        } else if (id == R.id.tts_cantones) {
            ClipData cd = clipboardManager.getPrimaryClip();
            // Only the first clip item is read, and clips without text are ignored.
            if(cd != null && cd.getItemAt(0).getText() != null){
                // init runs before every getInstance call, so speaking never depends on an earlier
                // setup step.
                SpeechManager.init(this);
                SpeechManager.getInstance().speakCantonese(cd.getItemAt(0).getText().toString());
            }

        } else if (id == R.id.tts_chinese) {
            ClipData cd = clipboardManager.getPrimaryClip();
            if(cd != null && cd.getItemAt(0).getText() != null){
                SpeechManager.init(this);
                SpeechManager.getInstance().speakChinese(cd.getItemAt(0).getText().toString());
            }

        } else if (id == R.id.tts_english) {
            ClipData cd = clipboardManager.getPrimaryClip();
            if(cd != null && cd.getItemAt(0).getText() != null){
                SpeechManager.init(this);
                SpeechManager.getInstance().speakEnglish(cd.getItemAt(0).getText().toString());
            }

        }
    }

    //Handle screen rotation
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //Get new screen size
        updateScreenSize();

        //Get floating widget current position
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingWidget.getLayoutParams();

        // In landscape the height shrinks, so the widget is clamped above the bottom offset first.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            //Move it up if it goes beyond the window bottom
            final int floatingWidgetY = params.y + floatingWidget.getHeight() + getBottomOffset();
            if (floatingWidgetY > screenSize.y) {
                // For example, with height 1080, widget height 150 and offset 75, y becomes 855.
                params.y = screenSize.y - (floatingWidget.getHeight() + getBottomOffset());
                windowManager.updateViewLayout(floatingWidget, params);
            }

            //Snap it to the right edge unless it sits at the left edge or beyond the screen width
            if (params.x == 0 || params.x >= screenSize.x) return;
            snapToEdge(screenSize.x);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            //Snap it back to the right edge if it is beyond the screen width
            if (params.x <= screenSize.x) return;
            snapToEdge(screenSize.x);
        }
    }

    @Override
    public void onPrimaryClipChanged() {
        // Restarting the timer keeps the collapse view visible for 6 seconds after the latest
        // change, not the first.
        if (collapseTimer != null) {
            collapseTimer.cancel();
            collapseTimer = null;
        }

        clipboardManager.getPrimaryClip();
        collapseView.setVisibility(View.VISIBLE);

        // The timer has to be created before start, because createCollapseTimer replaces the
        // field.
        createCollapseTimer();
        collapseTimer.start();
    }

    private ImageView createRemoveView(LayoutInflater inflater) {
        removeView = inflater.inflate(R.layout.remove_floating_widget_layout, null);
        removeView.setVisibility(View.GONE);
        removeImage = (ImageView) removeView.findViewById(R.id.remove_img);
        windowHelper.addView(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true, removeView);
        return removeImage;
    }

    /**
     * Centres the remove view horizontally and lifts it by the bottom offset, e.g. width 1080 and
     * view 200 give x 440.
     */
    final void centerRemoveView() {
        WindowManager.LayoutParams removeViewParams = (WindowManager.LayoutParams) removeView.getLayoutParams();
        int x = (screenSize.x - removeView.getWidth()) / 2;
        int y = screenSize.y - (removeView.getHeight() + getBottomOffset());
        removeViewParams.x = x;
        removeViewParams.y = y;
        windowManager.updateViewLayout(removeView, removeViewParams);
    }

    private void createCollapseTimer() {
        // Runs for 6000 ms; ticks every 500 ms are ignored and only onFinish matters.
        collapseTimer = new CountDownTimer(6000, 500){
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //When the timer is done and not being cancelled
                collapseView.setVisibility(View.GONE);
                // Clearing the field tells onPrimaryClipChanged and expandView that no timer is
                // pending.
                collapseTimer = null;
            }
        };
    }

    final int getBottomOffset() {
        float d = getApplicationContext().getResources().getDisplayMetrics().density;
        // 25 dp rounded up to whole pixels: density 2.625 gives 65.625, so 66.
        return (int) Math.ceil(d * 25);
    }

    private void createFloatingWidget(LayoutInflater inflater) {

        //View is the root layout for widget
        floatingWidget = inflater.inflate(R.layout.floating_widget_layout, null);
        windowHelper.addView(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true, floatingWidget);
        // Starts at the left edge, matching onLeftSide being true initially.
        windowHelper.setPosition(floatingWidget, 0, 100);

        //Hide the collapse view
        collapseView = floatingWidget.findViewById(R.id.collapse_view);
        collapseView.setVisibility(View.GONE);
        expandedContainer = floatingWidget.findViewById(R.id.expanded_container);
    }

    final void snapToEdge(int xCoordinate) {

        // The midpoint belongs to the left side: on a 1080 wide screen, 540 snaps left.
        if (xCoordinate <= screenSize.x / 2) {
            onLeftSide = true;
            animateToLeft(xCoordinate);
        } else {
            onLeftSide = false;
            animateToRight(xCoordinate);
        }
    }

    final void expandView() {
        // Only a visible collapse view can expand; a missing widget also counts as collapsed.
        if (isCollapsed()) {
            collapseView.setVisibility(View.GONE);
            expandedContainer.setVisibility(View.VISIBLE);

            // Cancel timer when user click to expand view
            if (collapseTimer != null) {
                cancelCollapseTimer();
            }
        }
    }

    private boolean isCollapsed() {
        // The collapse view is looked up again here rather than read from the field.
        return floatingWidget == null || floatingWidget.findViewById(R.id.collapse_view).getVisibility() == View.VISIBLE;
    }

    private void setupClickListeners() {
        floatingWidget.findViewById(R.id.close_expanded_view).setOnClickListener(this);
        floatingWidget.findViewById(R.id.tts_cantones).setOnClickListener(this);
        floatingWidget.findViewById(R.id.tts_chinese).setOnClickListener(this);
        floatingWidget.findViewById(R.id.tts_english).setOnClickListener(this);
    }

    private void setupTouchListener() {
        floatingWidget.findViewById(R.id.root_container).setOnTouchListener(new DragTouchListener(this));
    }

    private void animateToLeft(int xCoordinate) {
        final int zero = 0;
        // Animates for 500 ms with a tick every 5 ms.
        new CountDownTimer(500, 5) {

            //Current layout params of the floating widget
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) floatingWidget.getLayoutParams();

            public void onTick(long t) {
                // step grows from about 0 towards 100 as the remaining time t falls.
                long step = (500 - t) / 5;
                mParams.x = 0 - (int) (xCoordinate * xCoordinate * step);
                windowManager.updateViewLayout(floatingWidget, mParams);
            }

            public void onFinish() {
                // onFinish puts the widget exactly at x 0 whatever the ticks set.
                mParams.x = zero;
                windowManager.updateViewLayout(floatingWidget, mParams);
            }
        }.start();
    }

    private void animateToRight(int xCoordinate) {
        new CountDownTimer(500, 5) {

            //Current layout params of the floating widget
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) floatingWidget.getLayoutParams();

            public void onTick(long t) {
                long step = (500 - t) / 5;
                mParams.x = (int) (screenSize.x + xCoordinate * xCoordinate * step - floatingWidget.getWidth());
                windowManager.updateViewLayout(floatingWidget, mParams);
            }

            public void onFinish() {
                // Flush with the right edge: screen width minus widget width.
                mParams.x = screenSize.x - floatingWidget.getWidth();
                windowManager.updateViewLayout(floatingWidget, mParams);
            }
        }.start();
    }

    private void cancelCollapseTimer() {
        if (collapseTimer != null) {
            collapseTimer.cancel();
            collapseTimer = null;
        }
    }

    private void updateScreenSize() {
        // Display.getSize exists from API 13; older devices use the separate width and height
        // getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            windowManager.getDefaultDisplay().getSize(screenSize);
        } else {
            int w = windowManager.getDefaultDisplay().getWidth();
            int h = windowManager.getDefaultDisplay().getHeight();
            screenSize.set(w, h);
        }
    }

}
