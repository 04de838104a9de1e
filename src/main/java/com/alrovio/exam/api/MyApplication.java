/*
 * Starts the app: on top of the inherited activity tracking, onCreate sets up NoHttp, HToast and
 * the local database. It also holds static lists, a map and flags that screens read and write
 * directly. These statics live as long as the process, start empty, false or null, and are filled
 * only by other code.
 */
package com.alrovio.exam.api;

import com.alrovio.exam.bean.CompanyTypeBean;
import com.alrovio.exam.bean.Course;
import com.alrovio.exam.bean.CredentialsType;
import com.alrovio.exam.bean.MajorOne;
import com.alrovio.exam.bean.MajorTwo;
import com.alrovio.exam.bean.PersonType;
import com.alrovio.exam.bean.ZCTwoBean;
import com.alrovio.exam.dao.impl.MySQLiteDatabase;
import com.alrovio.exam.sortlistview.ProvinceBeans;
import com.belvitro.toast.HToast;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用入口：初始化网络、提示与本地数据库，并保存各界面共用的数据。
 */
public class MyApplication extends AppApplication {
	/** 本应用的培训 */
	public static final String TRAIN_ID = "1";
	public static List<Course> courses = new ArrayList<Course>();
	public static List<Course> coursesAll = new ArrayList<Course>();
	public static String coursesId;
	public static int loadCourseFlag;
	/** 视频下载中 */
	public static boolean flagExit;
	/** 离线学习记录上传中 */
	public static boolean isUpload;
	public static List<CredentialsType> credentialsTypes = new ArrayList<CredentialsType>();
	public static List<MajorOne.ListBean> specialtys = new ArrayList<MajorOne.ListBean>();
	public static List<MajorTwo.ListBean> specialtytwos = new ArrayList<MajorTwo.ListBean>();
	public static List<PersonType.ListBean> personTyes = new ArrayList<PersonType.ListBean>();
	public static List<ZCTwoBean.DataBean> zcTwoBeanList = new ArrayList<ZCTwoBean.DataBean>();
	public static List<CompanyTypeBean.DataBean> companyTypes = new ArrayList<CompanyTypeBean.DataBean>();
	public static List<ProvinceBeans> provinces = new ArrayList<ProvinceBeans>();
	public static Map<Integer, Long> aresMap = new HashMap<Integer, Long>();

	@Override
	public void onCreate() {
		super.onCreate();
		// super.onCreate runs first, so activity tracking is registered before anything else
		// starts.
		NoHttp.initialize(this);
		HToast.init(this);
		// 创建本地数据库（先建好其目录），DAOImpl按APIConsole.databasepath打开
		new File(APIConsole.databasepath).getParentFile().mkdirs();
		// A writable database is opened only to be closed, so its creation happens at startup
		// instead of on first access.
		new MySQLiteDatabase(this).getWritableDatabase().close();
	}
}
