package welvitro.ren.com.yil8;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.File;

import welvitro.ren.com.yil8.entity.ToggleStatus;

/**
 * Settings screen with two toggles, a cache-clear row, an update notice and an about dialog.
 */
public class SettingActivity extends Activity{
    private ToggleButton tg_one,tg_two;
    private TextView HuanCun;

    private LinearLayout qing,shengji;
    private ToggleStatus toggleStatus=new ToggleStatus();

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_main);
        tg_one=(ToggleButton) findViewById(R.id.tbuttn);
        HuanCun=(TextView) findViewById(R.id.HuanCun);
        qing=(LinearLayout) findViewById(R.id.qing);

        shengji=(LinearLayout) findViewById(R.id.shengji);
        tg_two=(ToggleButton) findViewById(R.id.tbuttn2);

        tg_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag is recorded here. Toggle two changes no views.
                if (isChecked) {
                    toggleStatus.setTwo(true);
                    }else {
                    toggleStatus.setTwo(false);
                }
            }
        });
        tg_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Enabling toggle one makes the clear-cache row clickable and darkens its label.
                // Disabling it greys the label and blocks clicks, so the cache can only be cleared
                // while the toggle is on.
                if(isChecked){
                    toggleStatus.setOne(true);
                    HuanCun.setTextColor(getResources().getColor(R.color.hei));
                    qing.setClickable(true);
                    tg_one.setBackgroundResource(R.mipmap.pic_mode);
                }else {
                    toggleStatus.setOne(false);
                    HuanCun.setTextColor(getResources().getColor(R.color.hui));
                    qing.setClickable(false);
                    tg_one.setBackgroundResource(R.mipmap.list_mode);
                }
            }
        });


        shengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("提示")
                        .setMessage("您的软件已是最新版本，不需要升级")
                        .setPositiveButton("确定",null)
                        .show();
            }
        });
        qing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                // The current time is passed as the cutoff, so every file modified
                                // before this moment is deleted, which means effectively all of
                                // it.
                                clearCacheFolder(getCacheDir(),System.currentTimeMillis());
                // The xUtils HTTP cache and cookie stores are removed together with their SQLite
                // WAL and shared-memory side files, so no stale journal is left behind for a new
                // database to pick up.
                deleteDatabase("xUtils_http_cache.db");
                deleteDatabase("xUtils_http_cache.db-shm");
                deleteDatabase("xUtils_http_cache.db-wal");
                deleteDatabase("xUtils_http_cookie.db");
                deleteDatabase("xUtils_http_cookie.db-shm");
                deleteDatabase("xUtils_http_cookie.db-wal");
                // This success message shows no matter how many files were actually deleted.
                Toast.makeText(SettingActivity.this, "缓存清除成功", Toast.LENGTH_LONG).show();
            }
        });
        // These come after setOnClickListener, which makes the clear-cache row clickable again.
        // The listener is registered before these two calls, so it runs. Toggling and then forcing
        // false makes sure the unchecked styling gets applied even though the button starts
        // unchecked, since setChecked alone does nothing when the state doesn't change.
        tg_one.toggle();
        tg_one.setChecked(false);
    }
    /**
     * Recursively deletes entries under dir whose lastModified is below the cutoff, a millisecond
     * timestamp, and returns how many were deleted. If dir is null or
     * not a directory the result is 0. An exception stops the walk partway and the count so far is
     * returned.
     */
    private int clearCacheFolder(File dir, long cutoffMillis) {
        int deletedFiles = 0;
        if (dir!= null && dir.isDirectory()) {
            try {
                // listFiles can return null on an I/O error. The resulting exception is caught
                // below and the method returns the current count.
                for (File child:dir.listFiles()) {
                    //first delete subdirectories recursively
                    if (child.isDirectory()) {
                                                deletedFiles += clearCacheFolder(child, cutoffMillis);
                    }
                    //then delete the files and subdirectories in this dir
                    //only empty directories can be deleted, so subdirs have been done first
                    if (child.lastModified() < cutoffMillis) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }
    public void help(View v){
        new AlertDialog.Builder(this)
                .setTitle("关于")
                .setMessage("    健康小艾是一款以打造生活、医疗、健康为一体的应用平台，该平台以推广医药产品，发现最新疾病，整理病状信息，提供健康知识，传递新闻信息，建立权威的医疗中心和食疗中心为宗旨。意在为广大群众提供一个交流、展示、查询的医疗性综合平台")
                .setNegativeButton("关闭",null)
                .show();
    }
}
