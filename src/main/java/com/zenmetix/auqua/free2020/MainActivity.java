package com.zenmetix.auqua.free2020;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.zenmetix.auqua.free2020.ads.AdConfig;
import com.zenmetix.auqua.free2020.ads.MyBanner;

public class MainActivity extends AppCompatActivity {
    EditText tvusd;
    RelativeLayout adContainer;
    MyBanner banner;
   EditText edtrb;
    public static float soTien1 = 0;
    public static int soTien = 0;

    public static float soTienChiuThue1;
    public static float soTienChiuThue;
    private boolean check;
    private boolean check1;
    Button btnconves;
    private SwitchCompat swt_dev,swt_pur;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adContainer = findViewById(R.id.adContainer);


        swt_dev = findViewById(R.id.swi_dev);
        swt_pur = findViewById(R.id.swi_pur);
        swt_pur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swt_pur.setChecked(true);
                swt_dev.setChecked(false);
            }
        });
        swt_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swt_dev.setChecked(true);
                swt_pur.setChecked(false);
            }
        });
        // go straight to ConvertActivity when the Roblox client is installed
        if (getApplication().getPackageName().equals(new StringBuilder("com").append(".zenmetix.auqua.free2020").toString())){
            check = isInstalled("com.roblox.client");
        }else {
            check = false;
        }
        if(check) {

            Intent intent = new Intent(MainActivity.this, ConvertActivity.class);
            startActivity(intent);
            finish();
        }
        edtrb = findViewById(R.id.edt_rbx);
        tvusd = findViewById(R.id.edtusd);
        final EditText edtrb1 = findViewById(R.id.edt_rbx1);
        final EditText tvusd1 = findViewById(R.id.edtusd1);

        findViewById(R.id.click1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(edtrb1.getText().toString().equals("")||edtrb1.getText().toString().equals(null))
                    Toast.makeText(getApplicationContext(),"Input number",Toast.LENGTH_SHORT).show();
                else{
                    tvusd1.setText(""+Double.parseDouble(edtrb1.getText().toString())/0.0035);
                }
            }
        });
        findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(edtrb.getText().toString().equals("")||edtrb.getText().toString().equals(null))
                    Toast.makeText(getApplicationContext(),"Input number",Toast.LENGTH_SHORT).show();
                else{
                    tvusd.setText(""+Double.parseDouble(edtrb.getText().toString())*0.0035);
                }
            }
        });
    }
    private void setupBanner() {
        AdConfig config = new AdConfig();
        config.admobID = "YOUR_ADMOB_MAIN_BANNER_ID";
        config.fanID = "";
        config.admobTestDeviceHash = "";
        config.fanTestDeviceHash = "";
        config.showAdmobFirst = true;
        banner = new MyBanner(this, config, adContainer);
        banner.loadAd();
    }
    private boolean  isInstalled(String packageName){
        PackageManager pm = getPackageManager();
        try{
            pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
            return true;
        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }
    public static void tinhTienMuc35() {
        if (soTien >= 35) {
            int count = soTien / 35;
            soTienChiuThue = (float) (soTienChiuThue + (0.85 * count));
            soTien = soTien - count * 35;
            if (soTien > 0) {
                soTienChiuThue = (float) (soTienChiuThue + 0.85);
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

            int count = soTien / 3920;
            soTienChiuThue = count * 99.99F;
            soTien = soTien - count * 3920;
            tinhTienMuc1910();
        }
    }
