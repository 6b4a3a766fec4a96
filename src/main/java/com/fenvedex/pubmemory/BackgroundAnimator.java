/*
 * A one-millisecond animation that listens to itself: when it ends, it puts the given background
 * on the button and then plays a 200 ms scale-in from 1% to full width. The scale-in pivots at the
 * button's horizontal centre and bottom edge. expand is created only in that end callback, so
 * getExpand returns null until then.
 */
package com.fenvedex.pubmemory;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

public class BackgroundAnimator extends Animation implements Animation.AnimationListener 
{
	private Button view;
	private Drawable background;
	private Drawable back;
	
	public BackgroundAnimator(Button view, Drawable background) 
	{
		this.view = view;
		this.background = background;
		this.setDuration(1);
		// Without this self-registration onAnimationEnd never runs, and the background swap and
		// scale-in never happen.
		this.setAnimationListener(this);
	}

	public ScaleAnimation expand;
	
	public ScaleAnimation getExpand()
	{
		return expand;
	}
	
	@Override
	public void start()
	{
		super.start();
	}
	
	
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		view.setBackgroundDrawable(background);
		
		// Expand animation
		expand =  new ScaleAnimation(0.01f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 1.0f);
		expand.setStartOffset(0);
		expand.setDuration(200);
		view.startAnimation(expand);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
		
	}

	@Override
	public boolean hasEnded() {
		return super.hasEnded();
	}
	
	@Override
	public void setDuration(long durationMillis)
	{
		super.setDuration(durationMillis);
	}

	@Override
	public void setStartOffset(long startOffset)
	{
		super.setStartOffset(startOffset);
	}

}
