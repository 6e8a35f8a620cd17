/*
 * Builds the two dialogs that UtilAd's back-press and in-screen hooks open: an exit confirmation
 * and a next-level prompt. Both inflate a layout, wrap it in MyDialog, widen the window to 96% of
 * the screen, relabel three buttons and a heading, and start loading a native ad into the layout's
 * container before showing. In both dialogs, the close image and the about_us button only dismiss.
 * In the exit dialog, close_button also finishes the Activity. The ad view arrives later through
 * UtilAd's callbacks, after the dialog is already on screen.
 */
package com.example.mali.util;

import android.app.Activity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ralsavik.mali.corporation.chengyu.diangu.R;

public class UtilDialog{
	/**
	 * The close image and about_us only dismiss and keep the Activity. close_button dismisses the
	 * dialog and then finishes the Activity.
	 */
	public static void showExitAppDialog(final Activity context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout root's own layout params are not applied;
        // MyDialog supplies the window.
        final View view = inflater.inflate(R.layout.how_to_use_di_zi_gui00, null);
        final MyDialog dialog = new MyDialog(context,view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Dialog takes 96% of the screen width
        p.width = (int) (d.getWidth()*0.96);
        // The attributes must be written back for the new width to take effect. For example, on a
        // 1080-pixel-wide display the width becomes (int) 1036.8 = 1036.
        dialogWindow.setAttributes(p);
        ImageButton close_image = view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
                dialog.dismiss();
            }  
        });
        Button about_us = view.findViewById(R.id.about_us);
        about_us.setText("关  闭");
        Button close_button = view.findViewById(R.id.close_button);
        // The about_us button acts here as a second close control.
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View arg0) {
                dialog.dismiss();
            }  
        });
        
        close_button.setText("退  出");
        
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View arg0) { 
            	dialog.dismiss();
            	// finish() ends the Activity that owns this dialog, which is what makes this the
            	// exit path.
            	context.finish();
            }  
        });
        Button change_result_head = view.findViewById(R.id.change_result_head);
        change_result_head.setText("确定退出？");
        
        LinearLayout container = view.findViewById(R.id.container);
        // Loads the large native ad into the dialog's container; with no network the container is
        // hidden instead.
        UtilAd.showCustomAd(container);
        
            dialog.show();
        }
	
	/**
	 * Built the same way as the exit dialog but from a different layout. Every control here only
	 * dismisses, so the Activity keeps running.
	 */
	public static void showGoToNextPage(final Activity context){
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.how_to_use_di_zi_gui, null);
        final MyDialog dialog = new MyDialog(context,view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Dialog takes 96% of the screen width
        p.width = (int) (d.getWidth()*0.96);
        dialogWindow.setAttributes(p);
        ImageButton close_image = view.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View arg0) {  
                dialog.dismiss();
            }  
        });
        Button about_us = view.findViewById(R.id.about_us);
        about_us.setText("关  闭");
        Button close_button = view.findViewById(R.id.close_button);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View arg0) {
                dialog.dismiss();
            }  
        });
        
        close_button.setText("继  续");
        
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View arg0) { 
            	dialog.dismiss();
            }  
        });
        Button change_result_head = view.findViewById(R.id.change_result_head);
        change_result_head.setText("恭喜进入下一关？");
        
        LinearLayout container = view.findViewById(R.id.container);
        // The small native ad is used here instead of the large one.
        UtilAd.showSmallCustomAd(container);
        
            // show() runs after the ad request has started; the SDK adds the ad view to the
            // container whenever it returns.
            dialog.show();
        }


}
