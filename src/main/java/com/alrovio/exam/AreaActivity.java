/*
 * Shows a list of areas passed in the intent and returns the tapped one to the opener. A tap posts
 * a sticky EventStatus carrying the flag this screen was started with, plus the item's name and
 * its id as a string, then finishes the screen.
 */
package com.alrovio.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.alrovio.exam.bean.EventStatus;
import com.alrovio.exam.sortlistview.ProvinceBeans;
import com.alrovio.exam.sortlistview.SortGroupMemberAdapter;
import com.alrovio.exam.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaActivity extends BaseActivity {


	private ListView sortListView;


	private SortGroupMemberAdapter adapter;

	private String name;

	private int flag;//标签



	private List<ProvinceBeans> provinceBeanses=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate because BaseActivity's onCreate calls
		// getContentView, which uses name as the title.
		name=getIntent().getExtras().getString("Name","");
		flag=getIntent().getExtras().getInt("flag",0);
		provinceBeanses.clear();
		// The list is copied into the field the adapter is bound to; a null or empty list leaves
		// it empty.
		List<ProvinceBeans> list= (List<ProvinceBeans>) getIntent().getSerializableExtra("Data");
		if(list!=null&&list.size()>0){
			provinceBeanses.addAll(list);
		}

		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addSZDWActivity(this);
		// Runs after super.onCreate, once the list view from activity_area is already inside the
		// base layout.
		initViews();
	}


	private void initViews() {
		sortListView = (ListView)findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Any flag other than the three codes makes a tap do nothing and keeps the screen
				// open.
				switch (flag){
					case 1036:
						EventStatus eventStatus=new EventStatus();
						eventStatus.flag=1036;
						eventStatus.name=provinceBeanses.get(position).name;
						eventStatus.id=provinceBeanses.get(position).id+"";
						EventBus.getDefault().postSticky(eventStatus);
						finish();
						break;
					case 1037:
						EventStatus eventStatus1=new EventStatus();
						eventStatus1.flag=1037;
						eventStatus1.name=provinceBeanses.get(position).name;
						eventStatus1.id=provinceBeanses.get(position).id+"";
						EventBus.getDefault().postSticky(eventStatus1);
						finish();
						break;

					case 1038:
						EventStatus eventStatus2=new EventStatus();
						eventStatus2.flag=1038;
						eventStatus2.name=provinceBeanses.get(position).name;
						eventStatus2.id=provinceBeanses.get(position).id+"";
						EventBus.getDefault().postSticky(eventStatus2);
						finish();
						break;
				}

			}
		});
		adapter=new SortGroupMemberAdapter(AreaActivity.this, provinceBeanses, 0);
		sortListView.setAdapter(adapter);
	}

	@Override
	public View getContentView() {
		setTitle(name);
		View childContent=View.inflate(this,R.layout.activity_area,null);
		return childContent;
	}

	@Override
	public void clickLeftButton() {
		finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}


	@Override
	public void onResume() {
		super.onResume();
		// The area title also serves as the analytics page name, paired with onPageEnd in onPause.
		MobclickAgent.onPageStart(name);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(name);
		MobclickAgent.onPause(this);
	}
}
