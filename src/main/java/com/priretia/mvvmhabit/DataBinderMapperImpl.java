/*
 * Maps this module's Android layout resource ids and root-view tags to their binding classes,
 * following the androidx data binding DataBinderMapper contract. A layout id passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 105. That number picks a switch case
 * in the single-view getDataBinder, which checks the root view's tag before it constructs the
 * matching BindingImpl. getLayoutId works the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR field id into a property name through
 * InnerBrLookup. All tables are static and filled once in static initialisers, so every instance
 * shares them and holds no state of its own. collectDependencies returns further mappers, so
 * layouts this class does not list can be resolved by them.
 */
package com.priretia.mvvmhabit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.ActivityATestBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityDemoBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityGuideBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityLoginDemoBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityLoginNewBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityMainTabBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityRefreshListBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityTabBarBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityTestWebBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityWebBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityAddDelBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityEditContentBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowPhotosListBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolGardenBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolIntroduceBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolMyteaBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySelDynamicDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityTeaConfigBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityTeaEnterBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityWebBindingImpl;
import com.priretia.mvvmhabit.databinding.ApproveActivityTeaEnterBindingImpl;
import com.priretia.mvvmhabit.databinding.ApproveFragmentListBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveBatchBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveDoneDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveSucessBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveUndoneDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityTeaEnterBindingImpl;
import com.priretia.mvvmhabit.databinding.FoodActivityWeekPlanListBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentBasePagerBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentFormBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentMultiRvBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentNetworkBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar1BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar2BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar3BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar4BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentViewpagerBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityAccepteBabyInviteBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityFamilyInfoBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityInviteParentBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityMyCenterBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowItemHomeHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowItemHomeTeaHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowStuCenterBottomBindingImpl;
import com.priretia.mvvmhabit.databinding.HealthActivityDalyEditBindingImpl;
import com.priretia.mvvmhabit.databinding.HealthActivityTeaSurvyListBindingImpl;
import com.priretia.mvvmhabit.databinding.HealthItemSingleChoiceBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemMultiHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemMultiRvLeftBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemMultiRvRightBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemNetworkBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemViewpagerBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyBukaBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyHistoryBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityKqTeaBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityMykqBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutToolbarBindingImpl;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveEditBindingImpl;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveListBindingImpl;
import com.priretia.mvvmhabit.databinding.LoginActivityResetPwdBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityMsgConfirmBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityNoticeDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyBanjiApplyBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyFamilyApplyBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubMsgBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubNotifyBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityAboutUsBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityBabyChangeBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityBabyEditBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityBabyViewBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityFeedbackBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityReportBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityTeaInfoBindingImpl;
import com.priretia.mvvmhabit.databinding.MyFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.NotifyActivityPublishBindingImpl;
import com.priretia.mvvmhabit.databinding.PlanActivityPCompleteStatusBindingImpl;
import com.priretia.mvvmhabit.databinding.PlanActivityPDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityAlbumDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityDynamicAuthBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityFamilyAuthBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityPubDynamicBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityPubNoticeBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivitySelectAddressBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolActDataListBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolActTodayDataBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolHomeHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadStuBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadTeaBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivityBanjiHomelistBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitTaskBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaActivityAccepteInviteBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaActivityInviteStuBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityManagerBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityStuListBindingImpl;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows appears in four places that must agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Leaving one out fails in a different way for each. Without the lookup put,
 * the id reads as 0 and the method returns null. Without the case, the switch matches nothing and
 * control reaches return null after the tag check. Without the tag key, getLayoutId answers 0 for
 * that tag while binding by id still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder tests localizedLayoutId > 0 to tell a known layout from an unknown one, so
   * a constant of 0 would make its layout unreachable, as if it had never been registered.
   */
  private static final int LAYOUT_ACTIVITYATEST = 1;

  /**
   * The numbers rise by one, following the alphabetical order of the layout names, and give
   * distinct values from 1 to 105. The switch requires them to be distinct, since two case labels
   * with the same constant value do not compile. Beyond that, the order itself carries no meaning,
   * and a new layout can take any unused positive value.
   */
  private static final int LAYOUT_ACTIVITYDEMO = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYLOGINDEMO = 4;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 5;

  private static final int LAYOUT_ACTIVITYMAINTAB = 6;

  private static final int LAYOUT_ACTIVITYREFRESHLIST = 7;

  private static final int LAYOUT_ACTIVITYTABBAR = 8;

  private static final int LAYOUT_ACTIVITYTESTWEB = 9;

  private static final int LAYOUT_ACTIVITYWEB = 10;

  private static final int LAYOUT_ALBUMACTIVITYADDDEL = 11;

  private static final int LAYOUT_ALBUMACTIVITYEDITCONTENT = 12;

  private static final int LAYOUT_ALBUMACTIVITYGROWDETAIL = 13;

  private static final int LAYOUT_ALBUMACTIVITYGROWPHOTOSLIST = 14;

  private static final int LAYOUT_ALBUMACTIVITYSCHOOLGARDEN = 15;

  private static final int LAYOUT_ALBUMACTIVITYSCHOOLINTRODUCE = 16;

  private static final int LAYOUT_ALBUMACTIVITYSCHOOLMYTEA = 17;

  private static final int LAYOUT_ALBUMACTIVITYSELDYNAMICDETAIL = 18;

  private static final int LAYOUT_ALBUMACTIVITYTEACONFIG = 19;

  private static final int LAYOUT_ALBUMACTIVITYTEAENTER = 20;

  private static final int LAYOUT_ALBUMACTIVITYWEB = 21;

  private static final int LAYOUT_APPROVEACTIVITYTEAENTER = 22;

  private static final int LAYOUT_APPROVEFRAGMENTLIST = 23;

  private static final int LAYOUT_EVAACTIVITYUPDATESCORE = 24;

  private static final int LAYOUT_EVALUATEACTIVITYEVEBATCH = 25;

  private static final int LAYOUT_EVALUATEACTIVITYEVEDONEDETAIL = 26;

  private static final int LAYOUT_EVALUATEACTIVITYEVESUCESS = 27;

  private static final int LAYOUT_EVALUATEACTIVITYEVEUNDONEDETAIL = 28;

  private static final int LAYOUT_EVALUATEACTIVITYTEAENTER = 29;

  private static final int LAYOUT_FOODACTIVITYWEEKPLANLIST = 30;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 31;

  private static final int LAYOUT_FRAGMENTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTFORM = 33;

  private static final int LAYOUT_FRAGMENTMULTIRV = 34;

  private static final int LAYOUT_FRAGMENTNETWORK = 35;

  private static final int LAYOUT_FRAGMENTTABBAR1 = 36;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 37;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 38;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 39;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 40;

  private static final int LAYOUT_GROWACTIVITYACCEPTEBABYINVITE = 41;

  private static final int LAYOUT_GROWACTIVITYFAMILYINFO = 42;

  private static final int LAYOUT_GROWACTIVITYINVITEPARENT = 43;

  private static final int LAYOUT_GROWACTIVITYMYCENTER = 44;

  private static final int LAYOUT_GROWFRAGMENTHOMETAB = 45;

  private static final int LAYOUT_GROWITEMHOMEHEAD = 46;

  private static final int LAYOUT_GROWITEMHOMETEAHEAD = 47;

  private static final int LAYOUT_GROWSTUCENTERBOTTOM = 48;

  private static final int LAYOUT_HEALTHACTIVITYDALYEDIT = 49;

  private static final int LAYOUT_HEALTHACTIVITYTEASURVYLIST = 50;

  private static final int LAYOUT_HEALTHITEMSINGLECHOICE = 51;

  private static final int LAYOUT_ITEMMULTIHEAD = 52;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 53;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 54;

  private static final int LAYOUT_ITEMNETWORK = 55;

  private static final int LAYOUT_ITEMVIEWPAGER = 56;

  private static final int LAYOUT_KAOQINACTIVITYAPPLYBUKA = 57;

  private static final int LAYOUT_KAOQINACTIVITYAPPLYDETAIL = 58;

  private static final int LAYOUT_KAOQINACTIVITYAPPLYHISTORY = 59;

  private static final int LAYOUT_KAOQINACTIVITYKQTEA = 60;

  private static final int LAYOUT_KAOQINACTIVITYMYKQ = 61;

  /**
   * The constant names here are the layout file name in upper case with the underscores removed,
   * so layout_toolbar becomes LAYOUT_ followed by LAYOUTTOOLBAR. That is why this name repeats the
   * word LAYOUT. The value, 62, is just its place in the alphabetical run.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 62;

  private static final int LAYOUT_LEAVEACTIVITYLEAVEDETAIL = 63;

  private static final int LAYOUT_LEAVEACTIVITYLEAVEEDIT = 64;

  private static final int LAYOUT_LEAVEACTIVITYLEAVELIST = 65;

  private static final int LAYOUT_LOGINACTIVITYRESETPWD = 66;

  private static final int LAYOUT_MSGACTIVITYMSGCONFIRM = 67;

  private static final int LAYOUT_MSGACTIVITYNOTICEDETAIL = 68;

  private static final int LAYOUT_MSGACTIVITYVERFYBANJIAPPLY = 69;

  private static final int LAYOUT_MSGACTIVITYVERFYFAMILYAPPLY = 70;

  private static final int LAYOUT_MSGFRAGMENTHOMETAB = 71;

  private static final int LAYOUT_MSGFRAGMENTSUBMSG = 72;

  private static final int LAYOUT_MSGFRAGMENTSUBNOTIFY = 73;

  private static final int LAYOUT_MYACTIVITYABOUTUS = 74;

  private static final int LAYOUT_MYACTIVITYBABYCHANGE = 75;

  private static final int LAYOUT_MYACTIVITYBABYEDIT = 76;

  private static final int LAYOUT_MYACTIVITYBABYVIEW = 77;

  private static final int LAYOUT_MYACTIVITYFEEDBACK = 78;

  private static final int LAYOUT_MYACTIVITYREPORT = 79;

  private static final int LAYOUT_MYACTIVITYTEAINFO = 80;

  private static final int LAYOUT_MYFRAGMENTHOMETAB = 81;

  private static final int LAYOUT_NOTIFYACTIVITYPUBLISH = 82;

  private static final int LAYOUT_PLANACTIVITYPCOMPLETESTATUS = 83;

  private static final int LAYOUT_PLANACTIVITYPDETAIL = 84;

  private static final int LAYOUT_PUBACTIVITYALBUMDETAIL = 85;

  private static final int LAYOUT_PUBACTIVITYDYNAMICAUTH = 86;

  private static final int LAYOUT_PUBACTIVITYFAMILYAUTH = 87;

  private static final int LAYOUT_PUBACTIVITYPUBDYNAMIC = 88;

  private static final int LAYOUT_PUBACTIVITYPUBNOTICE = 89;

  private static final int LAYOUT_PUBACTIVITYSELECTADDRESS = 90;

  private static final int LAYOUT_SCHOOLACTDATALIST = 91;

  private static final int LAYOUT_SCHOOLACTTODAYDATA = 92;

  private static final int LAYOUT_SCHOOLFRAGMENTHOMETAB = 93;

  private static final int LAYOUT_SCHOOLHOMEHEAD = 94;

  private static final int LAYOUT_SCHOOLITEMHOMEHEADSTU = 95;

  private static final int LAYOUT_SCHOOLITEMHOMEHEADTEA = 96;

  private static final int LAYOUT_TASKACTIVITYBANJIHOMELIST = 97;

  private static final int LAYOUT_TASKACTIVITYSUBMITDETAIL = 98;

  private static final int LAYOUT_TASKACTIVITYSUBMITTASK = 99;

  private static final int LAYOUT_TASKACTIVITYTODAYTASKS = 100;

  private static final int LAYOUT_TEAACTIVITYACCEPTEINVITE = 101;

  private static final int LAYOUT_TEAACTIVITYINVITESTU = 102;

  private static final int LAYOUT_TEABANJIACTIVITYMANAGER = 103;

  private static final int LAYOUT_TEABANJIACTIVITYSTULIST = 104;

  /**
   * The highest local number, 105, equals the number of layouts registered. It matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A capacity is
   * only a starting size for those structures, so registering more layouts still works, because
   * both grow as entries are added.
   */
  private static final int LAYOUT_TOPICACTIVITYMORETOPICLIST = 105;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. Resource ids are
   * large values assigned by the build, so this table turns them into small, dense switch labels.
   * SparseIntArray keeps its keys in a sorted int array and finds them by binary search, which
   * avoids the Integer boxing that a HashMap keyed by id would need.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // The static initialiser runs once, when the class is first initialised, before any
    // getDataBinder call can read the table, and the code shown only reads the table afterwards.
    // Example: R.layout.activity_a_test is stored with value 1, so a later get with that resource
    // id yields 1 and selects the LAYOUT_ACTIVITYATEST case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_test, LAYOUT_ACTIVITYATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_demo, LAYOUT_ACTIVITYLOGINDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tab, LAYOUT_ACTIVITYMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_list, LAYOUT_ACTIVITYREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_web, LAYOUT_ACTIVITYTESTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_add_del, LAYOUT_ALBUMACTIVITYADDDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_edit_content, LAYOUT_ALBUMACTIVITYEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_grow_detail, LAYOUT_ALBUMACTIVITYGROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_grow_photos_list, LAYOUT_ALBUMACTIVITYGROWPHOTOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_school_garden, LAYOUT_ALBUMACTIVITYSCHOOLGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_school_introduce, LAYOUT_ALBUMACTIVITYSCHOOLINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_school_mytea, LAYOUT_ALBUMACTIVITYSCHOOLMYTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_sel_dynamic_detail, LAYOUT_ALBUMACTIVITYSELDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_tea_config, LAYOUT_ALBUMACTIVITYTEACONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_tea_enter, LAYOUT_ALBUMACTIVITYTEAENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_web, LAYOUT_ALBUMACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_activity_tea_enter, LAYOUT_APPROVEACTIVITYTEAENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_fragment_list, LAYOUT_APPROVEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eva_activity_update_score, LAYOUT_EVAACTIVITYUPDATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_batch, LAYOUT_EVALUATEACTIVITYEVEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_done_detail, LAYOUT_EVALUATEACTIVITYEVEDONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_sucess, LAYOUT_EVALUATEACTIVITYEVESUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_undone_detail, LAYOUT_EVALUATEACTIVITYEVEUNDONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_tea_enter, LAYOUT_EVALUATEACTIVITYTEAENTER);
    // The key side of each put uses R.layout unqualified, which resolves to the R class of this
    // class's own package. That is the same R that InnerLayoutIdLookup names with its full
    // package, so both tables see the same id for a given layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_activity_week_plan_list, LAYOUT_FOODACTIVITYWEEKPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    // Layout names that already end in a digit keep it in the constant as well, so
    // fragment_tab_bar_1 maps to LAYOUT_FRAGMENTTABBAR1 = 36. Its expected tag then carries two
    // numeric parts, layout/fragment_tab_bar_1_0, because _0 is appended after the digit that is
    // part of the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_accepte_baby_invite, LAYOUT_GROWACTIVITYACCEPTEBABYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_family_info, LAYOUT_GROWACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_invite_parent, LAYOUT_GROWACTIVITYINVITEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_my_center, LAYOUT_GROWACTIVITYMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_fragment_home_tab, LAYOUT_GROWFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_item_home_head, LAYOUT_GROWITEMHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_item_home_tea_head, LAYOUT_GROWITEMHOMETEAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_stu_center_bottom, LAYOUT_GROWSTUCENTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_activity_daly_edit, LAYOUT_HEALTHACTIVITYDALYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_activity_tea_survy_list, LAYOUT_HEALTHACTIVITYTEASURVYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_item_single_choice, LAYOUT_HEALTHITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_apply_buka, LAYOUT_KAOQINACTIVITYAPPLYBUKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_apply_detail, LAYOUT_KAOQINACTIVITYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_apply_history, LAYOUT_KAOQINACTIVITYAPPLYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_kq_tea, LAYOUT_KAOQINACTIVITYKQTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_mykq, LAYOUT_KAOQINACTIVITYMYKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_detail, LAYOUT_LEAVEACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_edit, LAYOUT_LEAVEACTIVITYLEAVEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_list, LAYOUT_LEAVEACTIVITYLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_reset_pwd, LAYOUT_LOGINACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_msg_confirm, LAYOUT_MSGACTIVITYMSGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_notice_detail, LAYOUT_MSGACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_verfy_banji_apply, LAYOUT_MSGACTIVITYVERFYBANJIAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_verfy_family_apply, LAYOUT_MSGACTIVITYVERFYFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_home_tab, LAYOUT_MSGFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_sub_msg, LAYOUT_MSGFRAGMENTSUBMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_sub_notify, LAYOUT_MSGFRAGMENTSUBNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_about_us, LAYOUT_MYACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_change, LAYOUT_MYACTIVITYBABYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_edit, LAYOUT_MYACTIVITYBABYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_view, LAYOUT_MYACTIVITYBABYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_feedback, LAYOUT_MYACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_report, LAYOUT_MYACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_tea_info, LAYOUT_MYACTIVITYTEAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment_home_tab, LAYOUT_MYFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_activity_publish, LAYOUT_NOTIFYACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_activity_p_complete_status, LAYOUT_PLANACTIVITYPCOMPLETESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_activity_p_detail, LAYOUT_PLANACTIVITYPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_album_detail, LAYOUT_PUBACTIVITYALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_dynamic_auth, LAYOUT_PUBACTIVITYDYNAMICAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_family_auth, LAYOUT_PUBACTIVITYFAMILYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_pub_dynamic, LAYOUT_PUBACTIVITYPUBDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_pub_notice, LAYOUT_PUBACTIVITYPUBNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_select_address, LAYOUT_PUBACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_act_data_list, LAYOUT_SCHOOLACTDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_act_today_data, LAYOUT_SCHOOLACTTODAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_fragment_home_tab, LAYOUT_SCHOOLFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_home_head, LAYOUT_SCHOOLHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_item_home_head_stu, LAYOUT_SCHOOLITEMHOMEHEADSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_item_home_head_tea, LAYOUT_SCHOOLITEMHOMEHEADTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_banji_homelist, LAYOUT_TASKACTIVITYBANJIHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_submit_detail, LAYOUT_TASKACTIVITYSUBMITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_submit_task, LAYOUT_TASKACTIVITYSUBMITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_today_tasks, LAYOUT_TASKACTIVITYTODAYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_activity_accepte_invite, LAYOUT_TEAACTIVITYACCEPTEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_activity_invite_stu, LAYOUT_TEAACTIVITYINVITESTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_banji_activity_manager, LAYOUT_TEABANJIACTIVITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_banji_activity_stu_list, LAYOUT_TEABANJIACTIVITYSTULIST);
    // This is the last of the 105 puts. A layout id absent from this block yields 0 from get, and
    // therefore null from getDataBinder. That is how layouts from other modules, which a caller
    // may hand to this mapper first, pass through without error or tag inspection.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_activity_more_topic_list, LAYOUT_TOPICACTIVITYMORETOPICLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * a local number, and an unknown id returns null at once without reading the view. An untagged
   * view is therefore an error only for layouts this mapper owns. A known id requires a non-null
   * tag on view, and the case chosen by the local number compares that tag with the one exact
   * string expected for its layout. On a match it constructs the binding, and otherwise it throws
   * IllegalArgumentException. component is passed unchanged to every binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId is not a key. That covers every id not put in the static block,
    // including a value of 0 or a negative number passed in by mistake.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the only guard on the lookup result. The lookup never gives a negative value,
    // because every stored value is one of the positive LAYOUT_ constants, so > 0 separates known
    // layouts from unknown ones exactly.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this mapper's, and it is kept as an
      // Object. Each case calls equals on a String literal with the tag as the argument, so a tag
      // of some other type simply fails the comparison and leads to the IllegalArgumentException,
      // not to a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException, whereas a present but wrong tag fails
      // later with IllegalArgumentException. The two problems can be told apart by exception type
      // as well as by message. No binding is created in either case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls from one case
      // into the next, and the switch has no default branch. Trace: layoutId
      // R.layout.activity_demo gives local number 2, and case LAYOUT_ACTIVITYDEMO runs. The tag
      // "layout/activity_demo_0" equals the literal, so an ActivityDemoBindingImpl over view is
      // returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATEST: {
          // The tag must match this literal exactly, including the layout/ prefix and the _0
          // suffix, so a tag differing only in case or suffix is rejected. The same string is the
          // key InnerLayoutIdLookup holds for activity_a_test, which keeps getLayoutId and this
          // check agreeing on which tag belongs to which layout.
          if ("layout/activity_a_test_0".equals(tag)) {
            // A new binding object is created on each call, and this mapper caches nothing. Two
            // calls for the same view therefore yield two distinct binding instances, and any
            // reuse has to be handled by the caller.
            return new ActivityATestBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, which uses the tag's
          // toString. Example: a root tagged layout/activity_demo_0, passed with the id of
          // activity_a_test, lands here with "Received: layout/activity_demo_0". The id chose this
          // case, and the tag did not match it.
          throw new IllegalArgumentException("The tag for activity_a_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDEMO: {
          if ("layout/activity_login_demo_0".equals(tag)) {
            return new ActivityLoginDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAB: {
          if ("layout/activity_main_tab_0".equals(tag)) {
            return new ActivityMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFRESHLIST: {
          if ("layout/activity_refresh_list_0".equals(tag)) {
            return new ActivityRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTWEB: {
          if ("layout/activity_test_web_0".equals(tag)) {
            return new ActivityTestWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The album layouts start at local number 11. They follow the same one-id, one-tag,
        // one-class shape as the activity layouts before them, and the prefix of the layout name
        // plays no part in the lookup beyond being part of the key and the literal.
        case  LAYOUT_ALBUMACTIVITYADDDEL: {
          if ("layout/album_activity_add_del_0".equals(tag)) {
            return new AlbumActivityAddDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_add_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYEDITCONTENT: {
          if ("layout/album_activity_edit_content_0".equals(tag)) {
            return new AlbumActivityEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYGROWDETAIL: {
          if ("layout/album_activity_grow_detail_0".equals(tag)) {
            return new AlbumActivityGrowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_grow_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYGROWPHOTOSLIST: {
          if ("layout/album_activity_grow_photos_list_0".equals(tag)) {
            return new AlbumActivityGrowPhotosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_grow_photos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYSCHOOLGARDEN: {
          if ("layout/album_activity_school_garden_0".equals(tag)) {
            return new AlbumActivitySchoolGardenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_school_garden is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYSCHOOLINTRODUCE: {
          if ("layout/album_activity_school_introduce_0".equals(tag)) {
            return new AlbumActivitySchoolIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_school_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYSCHOOLMYTEA: {
          if ("layout/album_activity_school_mytea_0".equals(tag)) {
            return new AlbumActivitySchoolMyteaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_school_mytea is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYSELDYNAMICDETAIL: {
          if ("layout/album_activity_sel_dynamic_detail_0".equals(tag)) {
            return new AlbumActivitySelDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_sel_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYTEACONFIG: {
          if ("layout/album_activity_tea_config_0".equals(tag)) {
            return new AlbumActivityTeaConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_tea_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYTEAENTER: {
          if ("layout/album_activity_tea_enter_0".equals(tag)) {
            return new AlbumActivityTeaEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_tea_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMACTIVITYWEB: {
          if ("layout/album_activity_web_0".equals(tag)) {
            return new AlbumActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVEACTIVITYTEAENTER: {
          if ("layout/approve_activity_tea_enter_0".equals(tag)) {
            return new ApproveActivityTeaEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approve_activity_tea_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVEFRAGMENTLIST: {
          if ("layout/approve_fragment_list_0".equals(tag)) {
            return new ApproveFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approve_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVAACTIVITYUPDATESCORE: {
          if ("layout/eva_activity_update_score_0".equals(tag)) {
            return new EvaActivityUpdateScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eva_activity_update_score is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEACTIVITYEVEBATCH: {
          if ("layout/evaluate_activity_eve_batch_0".equals(tag)) {
            return new EvaluateActivityEveBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_activity_eve_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEACTIVITYEVEDONEDETAIL: {
          if ("layout/evaluate_activity_eve_done_detail_0".equals(tag)) {
            return new EvaluateActivityEveDoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_activity_eve_done_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEACTIVITYEVESUCESS: {
          if ("layout/evaluate_activity_eve_sucess_0".equals(tag)) {
            return new EvaluateActivityEveSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_activity_eve_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEACTIVITYEVEUNDONEDETAIL: {
          if ("layout/evaluate_activity_eve_undone_detail_0".equals(tag)) {
            return new EvaluateActivityEveUndoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_activity_eve_undone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEACTIVITYTEAENTER: {
          if ("layout/evaluate_activity_tea_enter_0".equals(tag)) {
            return new EvaluateActivityTeaEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_activity_tea_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FOODACTIVITYWEEKPLANLIST: {
          if ("layout/food_activity_week_plan_list_0".equals(tag)) {
            return new FoodActivityWeekPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_activity_week_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIRV: {
          if ("layout/fragment_multi_rv_0".equals(tag)) {
            return new FragmentMultiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORK: {
          if ("layout/fragment_network_0".equals(tag)) {
            return new FragmentNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
        }
        // Each case ties one layout id to one tag and one binding class. A tag belonging to a
        // sibling layout is rejected rather than bound to the wrong class. For example,
        // layout/fragment_tab_bar_2_0 arriving with the id of fragment_tab_bar_1 reaches this case
        // and throws, because the id, not the tag, selects the case.
        case  LAYOUT_FRAGMENTTABBAR1: {
          if ("layout/fragment_tab_bar_1_0".equals(tag)) {
            return new FragmentTabBar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR2: {
          if ("layout/fragment_tab_bar_2_0".equals(tag)) {
            return new FragmentTabBar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR3: {
          if ("layout/fragment_tab_bar_3_0".equals(tag)) {
            return new FragmentTabBar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR4: {
          if ("layout/fragment_tab_bar_4_0".equals(tag)) {
            return new FragmentTabBar4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWACTIVITYACCEPTEBABYINVITE: {
          if ("layout/grow_activity_accepte_baby_invite_0".equals(tag)) {
            return new GrowActivityAccepteBabyInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_activity_accepte_baby_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWACTIVITYFAMILYINFO: {
          if ("layout/grow_activity_family_info_0".equals(tag)) {
            return new GrowActivityFamilyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_activity_family_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWACTIVITYINVITEPARENT: {
          if ("layout/grow_activity_invite_parent_0".equals(tag)) {
            return new GrowActivityInviteParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_activity_invite_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWACTIVITYMYCENTER: {
          if ("layout/grow_activity_my_center_0".equals(tag)) {
            return new GrowActivityMyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_activity_my_center is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWFRAGMENTHOMETAB: {
          if ("layout/grow_fragment_home_tab_0".equals(tag)) {
            return new GrowFragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWITEMHOMEHEAD: {
          if ("layout/grow_item_home_head_0".equals(tag)) {
            return new GrowItemHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_item_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWITEMHOMETEAHEAD: {
          if ("layout/grow_item_home_tea_head_0".equals(tag)) {
            return new GrowItemHomeTeaHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_item_home_tea_head is invalid. Received: " + tag);
        }
        case  LAYOUT_GROWSTUCENTERBOTTOM: {
          if ("layout/grow_stu_center_bottom_0".equals(tag)) {
            return new GrowStuCenterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grow_stu_center_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYDALYEDIT: {
          if ("layout/health_activity_daly_edit_0".equals(tag)) {
            return new HealthActivityDalyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_daly_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACTIVITYTEASURVYLIST: {
          if ("layout/health_activity_tea_survy_list_0".equals(tag)) {
            return new HealthActivityTeaSurvyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_activity_tea_survy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHITEMSINGLECHOICE: {
          if ("layout/health_item_single_choice_0".equals(tag)) {
            return new HealthItemSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_item_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHEAD: {
          if ("layout/item_multi_head_0".equals(tag)) {
            return new ItemMultiHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVLEFT: {
          if ("layout/item_multi_rv_left_0".equals(tag)) {
            return new ItemMultiRvLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVRIGHT: {
          if ("layout/item_multi_rv_right_0".equals(tag)) {
            return new ItemMultiRvRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORK: {
          if ("layout/item_network_0".equals(tag)) {
            return new ItemNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if ("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_KAOQINACTIVITYAPPLYBUKA: {
          if ("layout/kaoqin_activity_apply_buka_0".equals(tag)) {
            return new KaoqinActivityApplyBukaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kaoqin_activity_apply_buka is invalid. Received: " + tag);
        }
        case  LAYOUT_KAOQINACTIVITYAPPLYDETAIL: {
          if ("layout/kaoqin_activity_apply_detail_0".equals(tag)) {
            return new KaoqinActivityApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kaoqin_activity_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_KAOQINACTIVITYAPPLYHISTORY: {
          if ("layout/kaoqin_activity_apply_history_0".equals(tag)) {
            return new KaoqinActivityApplyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kaoqin_activity_apply_history is invalid. Received: " + tag);
        }
        case  LAYOUT_KAOQINACTIVITYKQTEA: {
          if ("layout/kaoqin_activity_kq_tea_0".equals(tag)) {
            return new KaoqinActivityKqTeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kaoqin_activity_kq_tea is invalid. Received: " + tag);
        }
        case  LAYOUT_KAOQINACTIVITYMYKQ: {
          if ("layout/kaoqin_activity_mykq_0".equals(tag)) {
            return new KaoqinActivityMykqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kaoqin_activity_mykq is invalid. Received: " + tag);
        }
        // To add or rename a layout, this literal, the key in InnerLayoutIdLookup and the binding
        // class named here must change together. If the literal and the key drift apart,
        // getLayoutId keeps mapping the old tag to an id, and this case then rejects that very tag
        // with IllegalArgumentException.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEACTIVITYLEAVEDETAIL: {
          if ("layout/leave_activity_leave_detail_0".equals(tag)) {
            return new LeaveActivityLeaveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEACTIVITYLEAVEEDIT: {
          if ("layout/leave_activity_leave_edit_0".equals(tag)) {
            return new LeaveActivityLeaveEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LEAVEACTIVITYLEAVELIST: {
          if ("layout/leave_activity_leave_list_0".equals(tag)) {
            return new LeaveActivityLeaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_activity_leave_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYRESETPWD: {
          if ("layout/login_activity_reset_pwd_0".equals(tag)) {
            return new LoginActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYMSGCONFIRM: {
          if ("layout/msg_activity_msg_confirm_0".equals(tag)) {
            return new MsgActivityMsgConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_msg_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYNOTICEDETAIL: {
          if ("layout/msg_activity_notice_detail_0".equals(tag)) {
            return new MsgActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYVERFYBANJIAPPLY: {
          if ("layout/msg_activity_verfy_banji_apply_0".equals(tag)) {
            return new MsgActivityVerfyBanjiApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_verfy_banji_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYVERFYFAMILYAPPLY: {
          if ("layout/msg_activity_verfy_family_apply_0".equals(tag)) {
            return new MsgActivityVerfyFamilyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_verfy_family_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTHOMETAB: {
          if ("layout/msg_fragment_home_tab_0".equals(tag)) {
            return new MsgFragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTSUBMSG: {
          if ("layout/msg_fragment_sub_msg_0".equals(tag)) {
            return new MsgFragmentSubMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_sub_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTSUBNOTIFY: {
          if ("layout/msg_fragment_sub_notify_0".equals(tag)) {
            return new MsgFragmentSubNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_sub_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYABOUTUS: {
          if ("layout/my_activity_about_us_0".equals(tag)) {
            return new MyActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYBABYCHANGE: {
          if ("layout/my_activity_baby_change_0".equals(tag)) {
            return new MyActivityBabyChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_baby_change is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYBABYEDIT: {
          if ("layout/my_activity_baby_edit_0".equals(tag)) {
            return new MyActivityBabyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_baby_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYBABYVIEW: {
          if ("layout/my_activity_baby_view_0".equals(tag)) {
            return new MyActivityBabyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_baby_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYFEEDBACK: {
          if ("layout/my_activity_feedback_0".equals(tag)) {
            return new MyActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYREPORT: {
          if ("layout/my_activity_report_0".equals(tag)) {
            return new MyActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYTEAINFO: {
          if ("layout/my_activity_tea_info_0".equals(tag)) {
            return new MyActivityTeaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_tea_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENTHOMETAB: {
          if ("layout/my_fragment_home_tab_0".equals(tag)) {
            return new MyFragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYACTIVITYPUBLISH: {
          if ("layout/notify_activity_publish_0".equals(tag)) {
            return new NotifyActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYPCOMPLETESTATUS: {
          if ("layout/plan_activity_p_complete_status_0".equals(tag)) {
            return new PlanActivityPCompleteStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_p_complete_status is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYPDETAIL: {
          if ("layout/plan_activity_p_detail_0".equals(tag)) {
            return new PlanActivityPDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_p_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTIVITYALBUMDETAIL: {
          if ("layout/pub_activity_album_detail_0".equals(tag)) {
            return new PubActivityAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTIVITYDYNAMICAUTH: {
          if ("layout/pub_activity_dynamic_auth_0".equals(tag)) {
            return new PubActivityDynamicAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_dynamic_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTIVITYFAMILYAUTH: {
          if ("layout/pub_activity_family_auth_0".equals(tag)) {
            return new PubActivityFamilyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_family_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTIVITYPUBDYNAMIC: {
          if ("layout/pub_activity_pub_dynamic_0".equals(tag)) {
            return new PubActivityPubDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_pub_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTIVITYPUBNOTICE: {
          if ("layout/pub_activity_pub_notice_0".equals(tag)) {
            return new PubActivityPubNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_pub_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBACTIVITYSELECTADDRESS: {
          if ("layout/pub_activity_select_address_0".equals(tag)) {
            return new PubActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLACTDATALIST: {
          if ("layout/school_act_data_list_0".equals(tag)) {
            return new SchoolActDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_act_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLACTTODAYDATA: {
          if ("layout/school_act_today_data_0".equals(tag)) {
            return new SchoolActTodayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_act_today_data is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLFRAGMENTHOMETAB: {
          if ("layout/school_fragment_home_tab_0".equals(tag)) {
            return new SchoolFragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLHOMEHEAD: {
          if ("layout/school_home_head_0".equals(tag)) {
            return new SchoolHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLITEMHOMEHEADSTU: {
          if ("layout/school_item_home_head_stu_0".equals(tag)) {
            return new SchoolItemHomeHeadStuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_item_home_head_stu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLITEMHOMEHEADTEA: {
          if ("layout/school_item_home_head_tea_0".equals(tag)) {
            return new SchoolItemHomeHeadTeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_item_home_head_tea is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYBANJIHOMELIST: {
          if ("layout/task_activity_banji_homelist_0".equals(tag)) {
            return new TaskActivityBanjiHomelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_banji_homelist is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYSUBMITDETAIL: {
          if ("layout/task_activity_submit_detail_0".equals(tag)) {
            return new TaskActivitySubmitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_submit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYSUBMITTASK: {
          if ("layout/task_activity_submit_task_0".equals(tag)) {
            return new TaskActivitySubmitTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_submit_task is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKACTIVITYTODAYTASKS: {
          if ("layout/task_activity_today_tasks_0".equals(tag)) {
            return new TaskActivityTodayTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_today_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAACTIVITYACCEPTEINVITE: {
          if ("layout/tea_activity_accepte_invite_0".equals(tag)) {
            return new TeaActivityAccepteInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tea_activity_accepte_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAACTIVITYINVITESTU: {
          if ("layout/tea_activity_invite_stu_0".equals(tag)) {
            return new TeaActivityInviteStuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tea_activity_invite_stu is invalid. Received: " + tag);
        }
        case  LAYOUT_TEABANJIACTIVITYMANAGER: {
          if ("layout/tea_banji_activity_manager_0".equals(tag)) {
            return new TeaBanjiActivityManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tea_banji_activity_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_TEABANJIACTIVITYSTULIST: {
          if ("layout/tea_banji_activity_stu_list_0".equals(tag)) {
            return new TeaBanjiActivityStuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tea_banji_activity_stu_list is invalid. Received: " + tag);
        }
        // This is the last case. After it the switch ends with no default branch, so a local
        // number that somehow had no case would leave the switch silently and reach return null
        // instead of throwing.
        case  LAYOUT_TOPICACTIVITYMORETOPICLIST: {
          if ("layout/topic_activity_more_topic_list_0".equals(tag)) {
            return new TopicActivityMoreTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_activity_more_topic_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, or in principle when a local number
    // has no case. Null signals that this mapper does not own the layout, so a caller holding
    // several mappers, such as those from collectDependencies, can try the next one.
    return null;
  }

  /**
   * This variant handles layouts whose binding spans several root views, passed as an array. It
   * returns null for a null or empty array before touching the lookup, and it reads the tag only
   * from the first root. After the same unknown-id and missing-tag checks as the single-view
   * method, its switch has no case labels, so every path that does not throw ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes before any indexing, so views[0] below cannot run past the end of
    // the array. Example: an array of length 0 returns null even when layoutId is a registered
    // layout such as R.layout.activity_web.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same rule as the single-view method applies here: a 0 from the lookup skips both the tag
    // read and the switch, so an unknown id never touches the views.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The remaining elements of views are not read
      // anywhere in this method.
      final Object tag = views[0].getTag();
      // A known layout id with an untagged first root throws rather than returning null, so here,
      // too, a missing tag is treated as an error and not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels present, control leaves this switch at once for every local number,
      // whichever registered layout it belongs to.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check above, mapping a root-view tag string to its R.layout id
   * through InnerLayoutIdLookup. Zero means unknown in both the null-tag branch and the
   * missing-key branch, which matches the 0 that means unknown in INTERNAL_LAYOUT_ID_LOOKUP.
   * Example: "layout/fragment_form_0" returns R.layout.fragment_form, while "layout/fragment_form"
   * without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null keeps a null tag from being looked up at all. The nested lookup
    // class is also not initialised on this path.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class and runs
    // its static block. The tag table is therefore built only when a tag lookup is first needed,
    // not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an absent key gives 0 instead of a
    // NullPointerException from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its property name using InnerBrLookup. Ids 0 to 3 map to _all,
   * toolbarViewModel, adapter and viewModel. Any other id, including a negative one, returns null,
   * because SparseArray.get yields null for an absent key. Unlike getLayoutId, no default value
   * stands in for a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag table, the first call here triggers the static initialiser of InnerBrLookup,
    // so its names exist only once a conversion has been asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns other DataBinderMapper implementations to be consulted alongside this one: the base
   * adapters mapper of the androidx data binding library, and three mappers from other libraries
   * on the classpath. A fresh list holding fresh mapper instances is built on every call, so a
   * caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four add calls below, so the list does not have to
    // grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The list is handed out as a List of DataBinderMapper, but it remains a mutable ArrayList,
    // and its order is the order of the add calls above.
    return result;
  }

  /**
   * A holder for BR id names. Because it is a nested static class, its table is filled the first
   * time convertBrIdToString reads sKeys, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR field ids and values are property names. The static block below puts four
     * entries, for ids 0 through 3, and no others.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is given the name _all, the entry the data binding library uses to stand for a change
      // to every property at once. The ids 1 to 3 name single bindable properties used by this
      // module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      // Ids and names here must match the BR ids the bindings use. If an id is shifted without
      // updating this table, convertBrIdToString reports the wrong name or null for it.
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * A reverse table from root-view tag to R.layout id, holding the same 105 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. It sits in a nested class so the HashMap of strings is built only
   * when getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used rather than a sparse array because the keys are strings. Values are boxed
     * Integer resource ids, and the code shown only reads the map after this static block has
     * filled it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching case in
      // getDataBinder compares against. Example: this key resolves to R.layout.activity_a_test,
      // and getDataBinder with that id and a root tagged with this key returns an
      // ActivityATestBindingImpl.
      sKeys.put("layout/activity_a_test_0", com.priretia.mvvmhabit.R.layout.activity_a_test);
      sKeys.put("layout/activity_demo_0", com.priretia.mvvmhabit.R.layout.activity_demo);
      sKeys.put("layout/activity_guide_0", com.priretia.mvvmhabit.R.layout.activity_guide);
      sKeys.put("layout/activity_login_demo_0", com.priretia.mvvmhabit.R.layout.activity_login_demo);
      sKeys.put("layout/activity_login_new_0", com.priretia.mvvmhabit.R.layout.activity_login_new);
      sKeys.put("layout/activity_main_tab_0", com.priretia.mvvmhabit.R.layout.activity_main_tab);
      sKeys.put("layout/activity_refresh_list_0", com.priretia.mvvmhabit.R.layout.activity_refresh_list);
      sKeys.put("layout/activity_tab_bar_0", com.priretia.mvvmhabit.R.layout.activity_tab_bar);
      sKeys.put("layout/activity_test_web_0", com.priretia.mvvmhabit.R.layout.activity_test_web);
      sKeys.put("layout/activity_web_0", com.priretia.mvvmhabit.R.layout.activity_web);
      sKeys.put("layout/album_activity_add_del_0", com.priretia.mvvmhabit.R.layout.album_activity_add_del);
      sKeys.put("layout/album_activity_edit_content_0", com.priretia.mvvmhabit.R.layout.album_activity_edit_content);
      sKeys.put("layout/album_activity_grow_detail_0", com.priretia.mvvmhabit.R.layout.album_activity_grow_detail);
      sKeys.put("layout/album_activity_grow_photos_list_0", com.priretia.mvvmhabit.R.layout.album_activity_grow_photos_list);
      sKeys.put("layout/album_activity_school_garden_0", com.priretia.mvvmhabit.R.layout.album_activity_school_garden);
      sKeys.put("layout/album_activity_school_introduce_0", com.priretia.mvvmhabit.R.layout.album_activity_school_introduce);
      sKeys.put("layout/album_activity_school_mytea_0", com.priretia.mvvmhabit.R.layout.album_activity_school_mytea);
      sKeys.put("layout/album_activity_sel_dynamic_detail_0", com.priretia.mvvmhabit.R.layout.album_activity_sel_dynamic_detail);
      sKeys.put("layout/album_activity_tea_config_0", com.priretia.mvvmhabit.R.layout.album_activity_tea_config);
      sKeys.put("layout/album_activity_tea_enter_0", com.priretia.mvvmhabit.R.layout.album_activity_tea_enter);
      sKeys.put("layout/album_activity_web_0", com.priretia.mvvmhabit.R.layout.album_activity_web);
      sKeys.put("layout/approve_activity_tea_enter_0", com.priretia.mvvmhabit.R.layout.approve_activity_tea_enter);
      sKeys.put("layout/approve_fragment_list_0", com.priretia.mvvmhabit.R.layout.approve_fragment_list);
      sKeys.put("layout/eva_activity_update_score_0", com.priretia.mvvmhabit.R.layout.eva_activity_update_score);
      sKeys.put("layout/evaluate_activity_eve_batch_0", com.priretia.mvvmhabit.R.layout.evaluate_activity_eve_batch);
      sKeys.put("layout/evaluate_activity_eve_done_detail_0", com.priretia.mvvmhabit.R.layout.evaluate_activity_eve_done_detail);
      sKeys.put("layout/evaluate_activity_eve_sucess_0", com.priretia.mvvmhabit.R.layout.evaluate_activity_eve_sucess);
      sKeys.put("layout/evaluate_activity_eve_undone_detail_0", com.priretia.mvvmhabit.R.layout.evaluate_activity_eve_undone_detail);
      sKeys.put("layout/evaluate_activity_tea_enter_0", com.priretia.mvvmhabit.R.layout.evaluate_activity_tea_enter);
      sKeys.put("layout/food_activity_week_plan_list_0", com.priretia.mvvmhabit.R.layout.food_activity_week_plan_list);
      sKeys.put("layout/fragment_base_pager_0", com.priretia.mvvmhabit.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_detail_0", com.priretia.mvvmhabit.R.layout.fragment_detail);
      sKeys.put("layout/fragment_form_0", com.priretia.mvvmhabit.R.layout.fragment_form);
      sKeys.put("layout/fragment_multi_rv_0", com.priretia.mvvmhabit.R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_network_0", com.priretia.mvvmhabit.R.layout.fragment_network);
      // For layouts whose names already end in a digit, the _0 suffix is still appended, giving
      // keys that end in _1_0. As a result, getLayoutId returns 0 for "layout/fragment_tab_bar_1"
      // when the trailing _0 is left off.
      sKeys.put("layout/fragment_tab_bar_1_0", com.priretia.mvvmhabit.R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", com.priretia.mvvmhabit.R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", com.priretia.mvvmhabit.R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", com.priretia.mvvmhabit.R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_viewpager_0", com.priretia.mvvmhabit.R.layout.fragment_viewpager);
      sKeys.put("layout/grow_activity_accepte_baby_invite_0", com.priretia.mvvmhabit.R.layout.grow_activity_accepte_baby_invite);
      sKeys.put("layout/grow_activity_family_info_0", com.priretia.mvvmhabit.R.layout.grow_activity_family_info);
      sKeys.put("layout/grow_activity_invite_parent_0", com.priretia.mvvmhabit.R.layout.grow_activity_invite_parent);
      sKeys.put("layout/grow_activity_my_center_0", com.priretia.mvvmhabit.R.layout.grow_activity_my_center);
      sKeys.put("layout/grow_fragment_home_tab_0", com.priretia.mvvmhabit.R.layout.grow_fragment_home_tab);
      sKeys.put("layout/grow_item_home_head_0", com.priretia.mvvmhabit.R.layout.grow_item_home_head);
      sKeys.put("layout/grow_item_home_tea_head_0", com.priretia.mvvmhabit.R.layout.grow_item_home_tea_head);
      sKeys.put("layout/grow_stu_center_bottom_0", com.priretia.mvvmhabit.R.layout.grow_stu_center_bottom);
      sKeys.put("layout/health_activity_daly_edit_0", com.priretia.mvvmhabit.R.layout.health_activity_daly_edit);
      sKeys.put("layout/health_activity_tea_survy_list_0", com.priretia.mvvmhabit.R.layout.health_activity_tea_survy_list);
      sKeys.put("layout/health_item_single_choice_0", com.priretia.mvvmhabit.R.layout.health_item_single_choice);
      sKeys.put("layout/item_multi_head_0", com.priretia.mvvmhabit.R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", com.priretia.mvvmhabit.R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", com.priretia.mvvmhabit.R.layout.item_multi_rv_right);
      sKeys.put("layout/item_network_0", com.priretia.mvvmhabit.R.layout.item_network);
      sKeys.put("layout/item_viewpager_0", com.priretia.mvvmhabit.R.layout.item_viewpager);
      sKeys.put("layout/kaoqin_activity_apply_buka_0", com.priretia.mvvmhabit.R.layout.kaoqin_activity_apply_buka);
      sKeys.put("layout/kaoqin_activity_apply_detail_0", com.priretia.mvvmhabit.R.layout.kaoqin_activity_apply_detail);
      sKeys.put("layout/kaoqin_activity_apply_history_0", com.priretia.mvvmhabit.R.layout.kaoqin_activity_apply_history);
      sKeys.put("layout/kaoqin_activity_kq_tea_0", com.priretia.mvvmhabit.R.layout.kaoqin_activity_kq_tea);
      sKeys.put("layout/kaoqin_activity_mykq_0", com.priretia.mvvmhabit.R.layout.kaoqin_activity_mykq);
      sKeys.put("layout/layout_toolbar_0", com.priretia.mvvmhabit.R.layout.layout_toolbar);
      sKeys.put("layout/leave_activity_leave_detail_0", com.priretia.mvvmhabit.R.layout.leave_activity_leave_detail);
      sKeys.put("layout/leave_activity_leave_edit_0", com.priretia.mvvmhabit.R.layout.leave_activity_leave_edit);
      sKeys.put("layout/leave_activity_leave_list_0", com.priretia.mvvmhabit.R.layout.leave_activity_leave_list);
      sKeys.put("layout/login_activity_reset_pwd_0", com.priretia.mvvmhabit.R.layout.login_activity_reset_pwd);
      sKeys.put("layout/msg_activity_msg_confirm_0", com.priretia.mvvmhabit.R.layout.msg_activity_msg_confirm);
      sKeys.put("layout/msg_activity_notice_detail_0", com.priretia.mvvmhabit.R.layout.msg_activity_notice_detail);
      sKeys.put("layout/msg_activity_verfy_banji_apply_0", com.priretia.mvvmhabit.R.layout.msg_activity_verfy_banji_apply);
      sKeys.put("layout/msg_activity_verfy_family_apply_0", com.priretia.mvvmhabit.R.layout.msg_activity_verfy_family_apply);
      sKeys.put("layout/msg_fragment_home_tab_0", com.priretia.mvvmhabit.R.layout.msg_fragment_home_tab);
      sKeys.put("layout/msg_fragment_sub_msg_0", com.priretia.mvvmhabit.R.layout.msg_fragment_sub_msg);
      sKeys.put("layout/msg_fragment_sub_notify_0", com.priretia.mvvmhabit.R.layout.msg_fragment_sub_notify);
      sKeys.put("layout/my_activity_about_us_0", com.priretia.mvvmhabit.R.layout.my_activity_about_us);
      sKeys.put("layout/my_activity_baby_change_0", com.priretia.mvvmhabit.R.layout.my_activity_baby_change);
      sKeys.put("layout/my_activity_baby_edit_0", com.priretia.mvvmhabit.R.layout.my_activity_baby_edit);
      sKeys.put("layout/my_activity_baby_view_0", com.priretia.mvvmhabit.R.layout.my_activity_baby_view);
      sKeys.put("layout/my_activity_feedback_0", com.priretia.mvvmhabit.R.layout.my_activity_feedback);
      sKeys.put("layout/my_activity_report_0", com.priretia.mvvmhabit.R.layout.my_activity_report);
      sKeys.put("layout/my_activity_tea_info_0", com.priretia.mvvmhabit.R.layout.my_activity_tea_info);
      sKeys.put("layout/my_fragment_home_tab_0", com.priretia.mvvmhabit.R.layout.my_fragment_home_tab);
      sKeys.put("layout/notify_activity_publish_0", com.priretia.mvvmhabit.R.layout.notify_activity_publish);
      sKeys.put("layout/plan_activity_p_complete_status_0", com.priretia.mvvmhabit.R.layout.plan_activity_p_complete_status);
      sKeys.put("layout/plan_activity_p_detail_0", com.priretia.mvvmhabit.R.layout.plan_activity_p_detail);
      sKeys.put("layout/pub_activity_album_detail_0", com.priretia.mvvmhabit.R.layout.pub_activity_album_detail);
      sKeys.put("layout/pub_activity_dynamic_auth_0", com.priretia.mvvmhabit.R.layout.pub_activity_dynamic_auth);
      sKeys.put("layout/pub_activity_family_auth_0", com.priretia.mvvmhabit.R.layout.pub_activity_family_auth);
      sKeys.put("layout/pub_activity_pub_dynamic_0", com.priretia.mvvmhabit.R.layout.pub_activity_pub_dynamic);
      sKeys.put("layout/pub_activity_pub_notice_0", com.priretia.mvvmhabit.R.layout.pub_activity_pub_notice);
      sKeys.put("layout/pub_activity_select_address_0", com.priretia.mvvmhabit.R.layout.pub_activity_select_address);
      sKeys.put("layout/school_act_data_list_0", com.priretia.mvvmhabit.R.layout.school_act_data_list);
      sKeys.put("layout/school_act_today_data_0", com.priretia.mvvmhabit.R.layout.school_act_today_data);
      sKeys.put("layout/school_fragment_home_tab_0", com.priretia.mvvmhabit.R.layout.school_fragment_home_tab);
      sKeys.put("layout/school_home_head_0", com.priretia.mvvmhabit.R.layout.school_home_head);
      sKeys.put("layout/school_item_home_head_stu_0", com.priretia.mvvmhabit.R.layout.school_item_home_head_stu);
      sKeys.put("layout/school_item_home_head_tea_0", com.priretia.mvvmhabit.R.layout.school_item_home_head_tea);
      sKeys.put("layout/task_activity_banji_homelist_0", com.priretia.mvvmhabit.R.layout.task_activity_banji_homelist);
      sKeys.put("layout/task_activity_submit_detail_0", com.priretia.mvvmhabit.R.layout.task_activity_submit_detail);
      sKeys.put("layout/task_activity_submit_task_0", com.priretia.mvvmhabit.R.layout.task_activity_submit_task);
      sKeys.put("layout/task_activity_today_tasks_0", com.priretia.mvvmhabit.R.layout.task_activity_today_tasks);
      sKeys.put("layout/tea_activity_accepte_invite_0", com.priretia.mvvmhabit.R.layout.tea_activity_accepte_invite);
      sKeys.put("layout/tea_activity_invite_stu_0", com.priretia.mvvmhabit.R.layout.tea_activity_invite_stu);
      sKeys.put("layout/tea_banji_activity_manager_0", com.priretia.mvvmhabit.R.layout.tea_banji_activity_manager);
      sKeys.put("layout/tea_banji_activity_stu_list_0", com.priretia.mvvmhabit.R.layout.tea_banji_activity_stu_list);
      // This is the last entry. Values are written with the R class named by its full package,
      // which is the same R the first static block uses unqualified, so both tables agree on the
      // id of every layout they share.
      sKeys.put("layout/topic_activity_more_topic_list_0", com.priretia.mvvmhabit.R.layout.topic_activity_more_topic_list);
    }
  }
}
