package com.galtelio;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class DragTouchListener implements View.OnTouchListener {

    final TTSFlaotingService service;

    //The time of the last touch down and of the last short tap
    long downTime;
    long lastUpTime;
    boolean isHolding;
    boolean isOverRemove;

    //size of the remove image at touch down
    int returnWrapContentWidth;
    int returnWrapContentLong;

    //the handler and runnable pair that shows the remove view after a delay
    Handler handler;
    Runnable longPressRunnable;

    DragTouchListener(TTSFlaotingService floatingButtonService) {
        service = floatingButtonService;
        downTime = 0;
        lastUpTime = 0;
        isHolding = false;
        isOverRemove = false;
        returnWrapContentWidth = 0;
        returnWrapContentLong = 0;
        handler = new Handler();
        longPressRunnable = new LongPressRunnable(this);
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {

        // This params object is changed in place and passed back to updateViewLayout.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.floatingWidget.getLayoutParams();

        //Raw touch position on screen
        final int xPos = (int) event.getRawX();
        final int yPos = (int) event.getRawY();

        switch (event.getAction()) {

            //Show the remove view after a long press and remember the start positions
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // Shows the remove view after 600 ms of holding; ACTION_UP cancels it, so short
                // taps never show it.
                handler.postDelayed(longPressRunnable, 600);
                // The remove image's original size is kept so it can be restored after being
                // enlarged.
                returnWrapContentWidth = service.removeImage.getLayoutParams().width;
                returnWrapContentLong = service.removeImage.getLayoutParams().height;
                service.touchStartX = xPos;
                service.touchStartY = yPos;
                service.startLayoutX = params.x;
                service.startLayoutY = params.y;
                return true;

            case MotionEvent.ACTION_MOVE:

                // get the difference of x and  touch position when preesd and while moving
                int x_diff_move = xPos - service.touchStartX;
                int y_diff_move = yPos - service.touchStartY;

                // the position of layout on screen +  the position change == the new position
                int xPosition = service.startLayoutX + x_diff_move;
                int yPosition = service.startLayoutY + y_diff_move;


                //while the remove view is shown
                if (isHolding) {

                    //lef right and top is the interal remove range of x y
                    int left = service.screenSize.x / 2 - (int) (this.returnWrapContentWidth * 1.5);
                    int right = service.screenSize.x / 2 + (int) (this.returnWrapContentWidth * 1.5);
                    // The zone reaches from the bottom up to 1.5 times the image height.
                    int top = service.screenSize.y - (int) (this.returnWrapContentLong * 1.5);

                    if (xPos >= left && xPos <= right && yPos >= top) {

                        //dropping here stops the service
                        isOverRemove = true;

                        //the x y of remove view
                        int x_rmovpos = (int) ((service.screenSize.x - this.returnWrapContentWidth * 1.5) / 2);
                        int y_rmovpos = (int) (service.screenSize.y - (this.returnWrapContentLong * 1.5 + service.getBottomOffset()));

                        // The height equals the original only before enlarging, so the image grows
                        // and moves once per entry.
                        if (service.removeImage.getLayoutParams().height == this.returnWrapContentLong) {
                            service.removeImage.getLayoutParams().height = (int) (this.returnWrapContentLong * 1.5);
                            service.removeImage.getLayoutParams().width = (int) (this.returnWrapContentWidth * 1.5);

                            WindowManager.LayoutParams remParams = (WindowManager.LayoutParams) service.removeView.getLayoutParams();

                            remParams.x = x_rmovpos;
                            remParams.y = y_rmovpos;
                            service.windowManager.updateViewLayout(service.removeView, remParams);
                        }

                        //centre the floating widget on the remove view
                        int _ax = x_rmovpos + Math.abs(service.removeView.getWidth() - service.floatingWidget.getWidth()) / 2;
                        int _ay = y_rmovpos + Math.abs(service.removeView.getHeight() - service.floatingWidget.getHeight()) / 2;

                        params.x = _ax;
                        params.y = _ay;
                        service.windowManager.updateViewLayout(service.floatingWidget, params);

                        // While over the zone the widget stays pinned there instead of following
                        // the finger.
                        return false;
                    } else {
                        isOverRemove = false;
                        // Leaving the zone restores the original size before the normal move
                        // below.
                        service.removeImage.getLayoutParams().height = this.returnWrapContentLong;
                        service.removeImage.getLayoutParams().width = this.returnWrapContentWidth;
                    }
                }

                params.x = xPosition;
                params.y = yPosition;
                service.windowManager.updateViewLayout(service.floatingWidget, params);
                return true;

            case MotionEvent.ACTION_UP:

                isHolding = false;
                // Every release hides the remove view and restores its size, whatever happened
                // during the drag.
                service.removeView.setVisibility(View.GONE);
                service.removeImage.getLayoutParams().height = this.returnWrapContentLong;
                service.removeImage.getLayoutParams().width = this.returnWrapContentWidth;
                handler.removeCallbacks(longPressRunnable);

                //If user drag and drop the floating widget into remove view
                if (isOverRemove) {
                    // stopSelf leads to onDestroy, which removes both overlay views.
                    service.stopSelf();
                    isOverRemove = false;
                    return false;
                }

                //get the difference of x and  touch position
                int x_diff = xPos - service.touchStartX;
                int y_diff = yPos - service.touchStartY;

                //a short tap without movement expands the view
                if (Math.abs(x_diff) < 5 && Math.abs(y_diff) < 5) {
                    lastUpTime = System.currentTimeMillis();
                    if (lastUpTime - downTime < 300) {
                        service.expandView();
                    }
                }

                //when the view is dropped, position of y is changed
                yPosition = service.startLayoutY + y_diff;
                int barHeight = service.getBottomOffset();
                // Keeps the widget between the top and the bottom offset, as
                // onConfigurationChanged does.
                if (yPosition < 0) {
                    yPosition = 0;
                } else if (yPosition + (service.floatingWidget.getHeight() + barHeight) > service.screenSize.y) {
                    yPosition = service.screenSize.y - (service.floatingWidget.getHeight() + barHeight);
                }

                // Only stored in params; it takes effect with the next updateViewLayout from the
                // snap animation.
                params.y = yPosition;

                isOverRemove = false;

                // Snaps by the finger's raw x, not the widget's left edge.
                service.snapToEdge(xPos);
                return true;
        }
        return false;
    }
}
