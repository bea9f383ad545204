// Stand-in for the ad service's request, which no registry here serves. It serves no ads.
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		
		/**
		 * The id is ignored here, whereas the real builder records it as a test device.
		 */
		public Builder addTestDevice(String _id) {
			return this;
		}
		
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
