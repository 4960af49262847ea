/*
 * Generated view binding for EagleDetailActivity. It looks up each bound view by id in a root
 * view, stores it in the activity's fields and wires the three tab labels and the back button to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners, and can
 * succeed only once per instance.
 */
package com.torletia.teacher.ui.feature.eagle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class EagleDetailActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind and used to detect a second unbind.
	 */
	private EagleDetailActivity	target;
	/**
	 * Clickable views are kept here so unbind can detach their listeners.
	 */
	private View				view7f080458;
	private View				view7f08049c;
	private View				view7f0804c5;
	private View				view7f080179;

	public EagleDetailActivity_ViewBinding ( EagleDetailActivity target )
	{
		// With no root given, lookups search the activity window's decor view.
		this( target , target.getWindow().getDecorView() );
	}

	public EagleDetailActivity_ViewBinding ( final EagleDetailActivity target , View source )
	{
		this.target = target;

		View view;
		// A missing id or wrong view type throws an exception, and its message names the field,
		// such as 'viewpager'.
		target.viewpager = Utils.findRequiredViewAsType( source , R.id.viewpager , "field 'viewpager'" , ViewPager.class );
		target.ivCover = Utils.findRequiredViewAsType( source , R.id.iv_cover , "field 'ivCover'" , ImageView.class );
		target.tvBookName = Utils.findRequiredViewAsType( source , R.id.tv_bookName , "field 'tvBookName'" , TextView.class );
		target.tvAuthor = Utils.findRequiredViewAsType( source , R.id.tv_author , "field 'tvAuthor'" , TextView.class );
		target.tvPublisher = Utils.findRequiredViewAsType( source , R.id.tv_publisher , "field 'tvPublisher'" , TextView.class );
		target.tvIsbn = Utils.findRequiredViewAsType( source , R.id.tv_isbn , "field 'tvIsbn'" , TextView.class );
		target.tvTitle = Utils.findRequiredViewAsType( source , R.id.tv_title , "field 'tvTitle'" , TextView.class );
		target.llBook = Utils.findRequiredViewAsType( source , R.id.ll_book , "field 'llBook'" , LinearLayout.class );
		// The view is looked up and cast in separate steps, because the same instance is also
		// stored for the click listener.
		view = Utils.findRequiredView( source , R.id.tv_design , "field 'tvDesign' and method 'onViewClicked'" );
		target.tvDesign = Utils.castView( view , R.id.tv_design , "field 'tvDesign'" , TextView.class );
		view7f080458 = view;
		// DebouncingOnClickListener drops clicks that arrive right after another click, then
		// forwards the view to the activity's single click handler.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick ( View v )
			{
				target.onViewClicked( v );
			}
		} );
		view = Utils.findRequiredView( source , R.id.tv_ppt , "field 'tvPpt' and method 'onViewClicked'" );
		target.tvPpt = Utils.castView( view , R.id.tv_ppt , "field 'tvPpt'" , TextView.class );
		view7f08049c = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick ( View v )
			{
				target.onViewClicked( v );
			}
		} );
		view = Utils.findRequiredView( source , R.id.tv_sound , "field 'tvSound' and method 'onViewClicked'" );
		target.tvSound = Utils.castView( view , R.id.tv_sound , "field 'tvSound'" , TextView.class );
		view7f0804c5 = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick ( View v )
			{
				target.onViewClicked( v );
			}
		} );
		// The back button has no field; it is bound only for its click.
		view = Utils.findRequiredView( source , R.id.img_back , "method 'onViewClicked'" );
		view7f080179 = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick ( View v )
			{
				target.onViewClicked( v );
			}
		} );
	}

	@Override
	public void unbind ()
	{
		EagleDetailActivity target = this.target;
		// A second call throws, because the first call already set target to null.
		if( target == null ){throw new IllegalStateException( "Bindings already cleared." );}
		this.target = null;

		target.viewpager = null;
		target.ivCover = null;
		target.tvBookName = null;
		target.tvAuthor = null;
		target.tvPublisher = null;
		target.tvIsbn = null;
		target.tvTitle = null;
		target.llBook = null;
		target.tvDesign = null;
		target.tvPpt = null;
		target.tvSound = null;

		// Removing the listeners releases the anonymous classes, which hold a reference to the
		// activity.
		view7f080458.setOnClickListener( null );
		view7f080458 = null;
		view7f08049c.setOnClickListener( null );
		view7f08049c = null;
		view7f0804c5.setOnClickListener( null );
		view7f0804c5 = null;
		view7f080179.setOnClickListener( null );
		view7f080179 = null;
	}
}
