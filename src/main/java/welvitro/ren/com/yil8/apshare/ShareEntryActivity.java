/*
 * Adds no behaviour; all handling is inherited from ShareSDK's AlipayHandlerActivity.
 */
package welvitro.ren.com.yil8.apshare;

import cn.sharesdk.alipay.share.AlipayHandlerActivity;

public class ShareEntryActivity extends AlipayHandlerActivity {



}
