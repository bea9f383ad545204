// Stand-in for the ad service's banner view, which no registry here serves. It serves no ads:
// given a request, it shows a plain placeholder where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	/**
	 * Sets the placeholder text and ignores the request; the real view fetches and shows a banner
	 * over the network.
	 */
	public void loadAd(AdRequest _request) {
		setText("Ad");
	}
}
