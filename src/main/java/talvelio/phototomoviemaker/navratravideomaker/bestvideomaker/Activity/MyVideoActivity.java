/*
 * Lists the .mp4 files in the app's folder on external storage as a single-column grid. onCreate
 * requests a banner ad, creates the folder named by Glob.app_name if it is missing, wraps each
 * matching file path in a MyVideoDataList and hands the list to MyVideoAdapter. Both the toolbar
 * arrow and the system back key finish this screen and start ad_StartingActivity.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Glob;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.SplashExit.ad_StartingActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter.MyVideoAdapter;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.gettersetter.MyVideoDataList;

import java.io.File;
import java.util.ArrayList;

public class MyVideoActivity extends AppCompatActivity {
    private ArrayList<MyVideoDataList> my_video_arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    ImageView ivBack;
    private MyVideoDataList myVideoDataList;
    private int imageCount;
    private MyVideoAdapter myVideoAdapter;
    public static String path;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        RequestForBannerAd();


        ivBack = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.rvImages);
        // This manager is replaced by the one-column GridLayoutManager set just before the adapter
        // is attached.
        layoutManager = new LinearLayoutManager(MyVideoActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);


        // Resolves to the external storage root followed by "/" and Glob.app_name.
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Glob.app_name);

        boolean success = true;

        // mkdirs is tried only for a missing folder; an existing folder leaves success true.
        if (!folder.exists())
            success = folder.mkdirs();

        // A failure only shows a toast. listFiles then returns null, so the list stays empty.
        if (!success)
            Toast.makeText(MyVideoActivity.this, "Folder is not created,,Please try again!!!", Toast.LENGTH_SHORT).show();


        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                String path = f.getAbsolutePath();
                // The extension is the text after the last dot: "/x/clip.final.mp4" gives "mp4".
                // Because contains is used, any last piece holding "mp4" passes, including a whole
                // path with no dot in it.
                String s[] = path.split("\\.");
                String fileExtension = s[s.length - 1];
                if (fileExtension.contains("mp4")) {
                    myVideoDataList = new MyVideoDataList();
                    myVideoDataList.setPath(path);
                    my_video_arrayList.add(myVideoDataList);
                }
            }
        }
        myVideoAdapter = new MyVideoAdapter(my_video_arrayList, MyVideoActivity.this);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        recyclerView.setAdapter(myVideoAdapter);

        // onBackPressed() starts ad_StartingActivity, so this click sends one start request.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity, and ad_StartingActivity is then started on
        // top.
        startActivity(new Intent(MyVideoActivity.this, ad_StartingActivity.class));
    }

    private void RequestForBannerAd() {
        // The SDK is initialised with the R.string.Banner value before the adView6 banner is
        // requested.
        MobileAds.initialize(MyVideoActivity.this, getResources().getString(R.string.Banner));
        //banner  ad
        AdView ad_view = findViewById(R.id.adView6);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad_view.loadAd(adRequest);
    }


}
