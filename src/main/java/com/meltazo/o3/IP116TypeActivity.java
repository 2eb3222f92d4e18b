package com.meltazo.o3;

import com.meltazo.ip116.BaseActivity;

public class IP116TypeActivity extends BaseActivity {
}
