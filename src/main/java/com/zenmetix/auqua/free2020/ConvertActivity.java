package com.zenmetix.auqua.free2020;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenmetix.auqua.free2020.ads.AdCallback;
import com.zenmetix.auqua.free2020.ads.AdConfig;
import com.zenmetix.auqua.free2020.ads.MyBanner;
import com.zenmetix.auqua.free2020.ads.MyInterstitial;

public class ConvertActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout adContainer;
    EditText edt_name, edt_kc, edt_vang, edt_theluc;
    Toast mToast;
    private int counter = 0;
    private LinearLayout liner1;
    Button btn_hack;
    TextView tv_status;
    MyBanner banner;
    MyInterstitial interstitial;
    private TextView tvcong1,tv_tru1,tv_tru2, tv_tru3, tvcong2,tvcong3;
    public static float soTien1 = 0;
    public static int soTien = 0;
    private AlertDialog DialogRate;
    public static float soTienChiuThue1;
    public static float soTienChiuThue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        setupInterstitial();
        btn_hack = findViewById(R.id.hack);
        adContainer = findViewById(R.id.adContainer);
        setupBanner();

        edt_name = findViewById(R.id.edt_name);
        tv_status = findViewById(R.id.tv_status);
        edt_kc = findViewById(R.id.kc);
        edt_vang = findViewById(R.id.vang);
        edt_theluc = findViewById(R.id.theluc);

        tv_tru1 = findViewById(R.id.tvtru1);
        tv_tru1.setOnClickListener(this);
        tv_tru2 = findViewById(R.id.tv_tru2);
        tv_tru2.setOnClickListener(this);
        tv_tru3 = findViewById(R.id.tv_tru3);
        tv_tru3.setOnClickListener(this);
        tvcong1 = findViewById(R.id.tvcong1);
        tvcong1.setOnClickListener(this);
        tvcong2 = findViewById(R.id.tv_cong2);
        tvcong2.setOnClickListener(this);
        tvcong3 = findViewById(R.id.tv_cong3);
        tvcong3.setOnClickListener(this);
        liner1 = findViewById(R.id.liner1);
        if (!ConnectionUlti.isOnline(this)) {
            tv_status.setText(getString(R.string.kiemtra));
            Toast.makeText(getApplicationContext(), getString(R.string.kiemtra), Toast.LENGTH_SHORT).show();
            tv_status.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            if(PreferenceUtils.getLong(getApplicationContext(),"time")!=0){
                // saved result expires after 32 hours
                long time = System.currentTimeMillis()-PreferenceUtils.getLong(getApplicationContext(),"time");
                if(time>115200000)
                    createDialogLoi();
                else {
                    if(PreferenceUtils.getBoolean(getApplicationContext(),"ok")) {
                        liner1.setVisibility(View.VISIBLE);
                        tv_status.setText("caculating...");
                        edt_name.setText(PreferenceUtils.getString(getApplicationContext(),"hack"));
                        edt_kc.setText(PreferenceUtils.getString(getApplicationContext(),"kc"));
                        edt_vang.setText(PreferenceUtils.getString(getApplicationContext(),"vang"));

                        edt_theluc.setText(PreferenceUtils.getString(getApplicationContext(),"theluc"));
                    }
                }
            }
            btn_hack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null))
                        makeToast("Enter Username");
                    else {
                        if(liner1.getVisibility()==View.GONE)
                        {
                            liner1.setVisibility(View.VISIBLE);
                        }else if( edt_kc.getText().toString().equals("") || edt_kc.getText().toString().equals(null))
                            makeToast("Enter Number");
                        else {
                            showInterstitialAd();
                        }
                    }
                }
            });
        }
            findViewById(R.id.liner12).setVisibility(View.VISIBLE);
            liner1.setVisibility(View.VISIBLE);
    }

    private void createDialogRate(float amount) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_result, null);
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);
        Button btnOk = v.findViewById(R.id.btnRate);
        btnOk.setVisibility(View.GONE);
        Button btnCancel = v.findViewById(R.id.btnrateCancel);
        RatingBar ratingBar = v.findViewById(R.id.ratingBar1);
        TextView textView = v.findViewById(R.id.txtMessage);
        textView.setText("USD need to buy "+edt_kc.getText().toString()+" :"+amount);

        ratingBar.setProgress(10);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
            }
        });
        build.setView(v);

        DialogRate = build.create();
        DialogRate.show();
    }


    public static void tinhTienMuc35() {
        if (soTien >= 35) {
            int count = soTien / 35;
            soTienChiuThue = (float) (soTienChiuThue + (0.99 * count));
            soTien = soTien - count * 35;
            if (soTien > 0) {
                soTienChiuThue = (float) (soTienChiuThue + 0.99);
            }
        } else if (soTien > 0)
            soTienChiuThue = (float) (soTienChiuThue + 0.99);

    }

    public static void tinhTienMuc109() {
        if (soTien >= 109) {
            int count = soTien / 109;
            soTienChiuThue += count * 2.99F;
            soTien = soTien - count * 109;
            tinhTienMuc35();
        } else
            tinhTienMuc35();
    }

    public static void tinhTienMuc260() {
        if (soTien >= 260) {
            int count = soTien / 260;
            soTienChiuThue += count * 6.99F;
            soTien = soTien - count * 260;
            tinhTienMuc109();
        } else
            tinhTienMuc109();

    }

    public static void tinhTienMuc410() {
        if (soTien >= 410) {
            int count = soTien / 410;
            soTienChiuThue += count * 10.99F;
            soTien = soTien - count * 410;
            tinhTienMuc260();
        } else
            tinhTienMuc260();

    }

    public static void tinhTienMuc715() {
        if (soTien >= 715) {
            int count = soTien / 715;
            soTienChiuThue += count * 18.99F;
            soTien = soTien - count * 715;
            tinhTienMuc410();
        } else
            tinhTienMuc410();

    }

    public static void tinhTienMuc990() {
        if (soTien >= 990) {
            int count = soTien / 990;
            soTienChiuThue += count * 25.99F;
            soTien = soTien - count * 990;
            tinhTienMuc715();
        } else
            tinhTienMuc715();

    }

    public static void tinhTienMuc1910() {
        if (soTien >= 1910) {
            int count = soTien / 1910;
            soTienChiuThue += count * 49.99F;
            soTien = soTien - count * 1910;
            tinhTienMuc990();
        } else
            tinhTienMuc990();

    }

    public static void tinhTienMuc30() {
        if (soTien >= 3920) {
            int count = soTien / 3920;
            soTienChiuThue = count * 99.99F;
            soTien = soTien - count * 3920;
            tinhTienMuc1910();
        } else
            tinhTienMuc1910();

    }


    private void showInterstitialAd() {
        if (interstitial != null) {
            interstitial.showAd(new AdCallback() {
                @Override
                public void doNext() {

                    if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null))
                        makeToast("Enter Username");
                    else {
                        tv_status.setText("Calculating...");
                        PreferenceUtils.putBoolean(getApplicationContext(),"ok",true);
                        PreferenceUtils.putString(getApplicationContext(),"hack",edt_name.getText().toString());
                        PreferenceUtils.putLong(getApplicationContext(),"time",System.currentTimeMillis());
                        PreferenceUtils.putString(getApplicationContext(),"kc",edt_kc.getText().toString());
                        PreferenceUtils.putString(getApplicationContext(),"vang",edt_vang.getText().toString());
                        PreferenceUtils.putString(getApplicationContext(),"theluc",edt_theluc.getText().toString());
                        createDialogRate();
                    }
                }
            });
        } else {
            if (edt_name.getText().toString().equals("") || edt_name.getText().toString().equals(null))
                makeToast("Enter Username");
            else {
                tv_status.setText("Calculating...");
                PreferenceUtils.putBoolean(getApplicationContext(),"ok",true);
                PreferenceUtils.putString(getApplicationContext(),"hack",edt_name.getText().toString());
                PreferenceUtils.putLong(getApplicationContext(),"time",System.currentTimeMillis());
                PreferenceUtils.putString(getApplicationContext(),"kc",edt_kc.getText().toString());
                PreferenceUtils.putString(getApplicationContext(),"vang",edt_vang.getText().toString());
                PreferenceUtils.putString(getApplicationContext(),"theluc",edt_theluc.getText().toString());
                createDialogRate();
            }
        }
    }

    private void setupInterstitial() {
        AdConfig config = new AdConfig();

        config.admobID = "YOUR_ADMOB_INTERSTITIAL_ID";
        config.fanID = "YOUR_FAN_INTERSTITIAL_ID";
        config.admobTestDeviceHash = "";
        config.fanTestDeviceHash = "";

        config.showAdmobFirst = true;

        interstitial = new MyInterstitial(this, config);
        interstitial.loadAd();
    }

    private void setupBanner() {
        AdConfig config = new AdConfig();

        config.admobID = "YOUR_ADMOB_BANNER_ID";
        config.fanID = "YOUR_FAN_BANNER_ID";
        config.admobTestDeviceHash = "";
        config.fanTestDeviceHash = "";
        config.showAdmobFirst = true;
        banner = new MyBanner(this, config, adContainer);
        banner.loadAd();
    }
    public void makeToast(String x) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(ConvertActivity.this, x, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void createDialogLoi() {

        View v = LayoutInflater.from(this).inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);
        TextView tv = v.findViewById(R.id.hacktv);
        tv.setText(getString(R.string.kq));
        Button btnOk = v.findViewById(R.id.btnOk);
        Button btnCan = v.findViewById(R.id.btnhuy);
        btnCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(getApplicationContext(),"ok",false);
                PreferenceUtils.putString(getApplicationContext(),"hack","");
                DialogRate.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        PreferenceUtils.putBoolean(getApplicationContext(),"ok",false);
        PreferenceUtils.putString(getApplicationContext(),"hack","");
                DialogRate.dismiss();
            }
        });
        build.setView(v);
        DialogRate = build.create();
        DialogRate.show();
    }

    private void createDialogRate() {

        View v = LayoutInflater.from(this).inflate(R.layout.rate_dialog, null);
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);
        Button btnOk = v.findViewById(R.id.btnRate);
        Button btnCancel = v.findViewById(R.id.btnrateCancel);
        LinearLayout liner = v.findViewById(R.id.linera);
        liner.setVisibility(View.GONE);
        RatingBar ratingBar = v.findViewById(R.id.ratingBar1);
        TextView textView = v.findViewById(R.id.txtMessage);
        textView.setText(getString(R.string.doi24));
        ratingBar.setProgress(10);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
                try {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    makeToast("No store app found");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRate.dismiss();
            }
        });
        build.setView(v);

        DialogRate = build.create();
        DialogRate.show();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvtru1:
                    long t1 = Long.parseLong(edt_kc.getText().toString());
                    if (t1 <=0)
                        break;
                    else {
                        edt_kc.setText("" + (t1 - 1000));
                    }
                    break;
                case R.id.tv_tru2:
                    long t2 = Long.parseLong(edt_vang.getText().toString());
                    if (t2 <=0)
                        break;
                    else {
                        edt_vang.setText("" + (t2 - 1000));
                    }
                    break;
                case R.id.tv_tru3:
                    long t3 = Long.parseLong(edt_theluc.getText().toString());
                    if (t3 <=0)
                        break;
                    else {
                        edt_theluc.setText("" + (t3 - 1000));
                    }
                    break;
                case R.id.tv_cong2:
                    long t4 = Long.parseLong(edt_vang.getText().toString());
                        edt_vang.setText("" + (t4+ 1000));
                    break;
                case R.id.tv_cong3:
                    long t5 = Long.parseLong(edt_theluc.getText().toString());

                        edt_theluc.setText("" + (t5 + 1000));

                    break;
                case R.id.tvcong1:
                    long t6 = Long.parseLong(edt_kc.getText().toString());

                        edt_kc.setText("" + (t6+1000));

                    break;
            }
        } catch (NumberFormatException e) {
            makeToast("Enter Number");
        }
    }
}
