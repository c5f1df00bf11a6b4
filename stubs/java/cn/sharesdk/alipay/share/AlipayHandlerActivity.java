package cn.sharesdk.alipay.share;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for ShareSDK's Alipay share callback activity; ShareSDK is served by no registry. It
 * takes the intent that the Alipay app sends back after a share and ends itself.
 */
public class AlipayHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
