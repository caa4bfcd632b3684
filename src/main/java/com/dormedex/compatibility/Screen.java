package com.dormedex.compatibility;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class Screen {
	
	private static final int NORMAL_SCREEN_WIDTH=320;
	//store the multiplier for position and sizing
	private static float sizeTranslation=1;
	
	/**
	 * Needs a context that can return the window service.
	 */
	public static void initialize(Context context){

		//get the display manager to get the width of the screen
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
		Display display = windowManager.getDefaultDisplay();  
		int screenWidth = display.getWidth();  // deprecated

		//calculate the size translation
		sizeTranslation=screenWidth/480f;
	}
	
	//helper method to convert normal pixels to pixels of screen on this device
	public static int getNormalPixels(int pixel){
		// The cast truncates toward zero, so 7 pixels at scale 1.5 gives 10, not 11.
		return (int) (pixel*sizeTranslation);
	}
	
	//helper method to convert normal pixels to pixels of screen on this device
	public static float getNormalPixels(float pixel){
		return pixel*sizeTranslation;
	}
		
	//return the translation scale on this device
	public static float getScale(){
		return sizeTranslation;
	}
}
