/*
 * Starts several independent background jobs for the main screen and reports their results through
 * callbacks, LiveData and shared static state. uploadPushToken logs whether Google Play services
 * are available, then fetches the Firebase instance ID token asynchronously. It saves that token
 * in SpUtils.LASTING, hands a usable token to LoginModel, and then asks NotificationUtil whether
 * push is available, passing the answer to the caller. checkHaveCountry fills the area-code table
 * through UsAndCNRepository on an RxJava io thread, but only when the table is empty.
 * refreshSipInfo limits SIP requests to once per day using a cached timestamp, and initM_ID copies
 * a cached id into FcConstantUtil.M_ID off the calling thread.
 */
package com.cyveRa.fcmodule.view.main.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.NotificationUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.db.entity.UsAndCNCountry;
import com.cyveRa.fcmodule.db.repository.MessageRepository;
import com.cyveRa.fcmodule.db.repository.UsAndCNRepository;
import com.cyveRa.fcmodule.model.LoginModel;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A view model built on BaseViewModel. Each instance creates its own repository objects when it is
 * constructed and exposes observable fields for the fragment to bind to or observe. None of the
 * public methods reads state written by another, so a fragment can call them in any order. Most of
 * them return before their work finishes.
 */
public class MainFragmentViewModel extends BaseViewModel {

    MessageRepository messageRepository = new MessageRepository();
    /**
     * Used twice by checkHaveCountry. It first counts the stored rows and then, when the table is
     * empty, inserts the parsed rows. Both calls run on the io thread chosen in that method.
     */
    UsAndCNRepository usAndCNRepository = new UsAndCNRepository();

    public ObservableInt replaceIndex = new ObservableInt();
    /**
     * Handed to LoginModel.getSip by refreshSipInfo. No method in this class sets a value on it,
     * so whatever observers receive comes from that call.
     */
    public MutableLiveData<Boolean> mIsRequestSipSucc = new MutableLiveData<>();

    /**
     * Returns as soon as the Firebase request is queued. The consumer is called later, and only on
     * one path: token handling finishes without throwing and the cached "ispush_dialod" flag is
     * false. In every other case the consumer is never called. It may be null.
     */
    public void uploadPushToken(Consumer<Boolean> consumer) {
        // isGooglePlayServicesAvailable returns a ConnectionResult status code, which is
        // ConnectionResult.SUCCESS (0) when services are usable. The map therefore stores the raw
        // code, not a yes/no flag, so the statistic can tell different failure reasons apart.
        int hasGms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.getIns());
        Map<String, Object> map = new HashMap<>();
        map.put("isGooglePlayService", hasGms);
        // This event is recorded before the token lookup starts and does not depend on it. So it
        // is logged once per call even when the Firebase task later fails or never completes.
        IMetisUtil.recordStatistics("event_is_hava_google_service", ResourcesUtils.getString(R.string.statistics_is_hava_google_service), map, true, EVENT_LEVEL.INFO);
        // getInstanceId() returns a Task that completes asynchronously. A listener added without
        // an executor runs on the main thread, so the preference writes, the LoginModel upload and
        // the push check below all run there, after uploadPushToken has already returned.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // Ends up holding either the token from this attempt or the one saved by
                        // an earlier successful attempt. Both branches assign it before it is
                        // read.
                        String token;
                        // This is a new map that shadows the outer one. The push-id event
                        // therefore carries only the isHavePushIs key, not the Play services code
                        // recorded earlier.
                        Map<String, Object> map = new HashMap();
                        try {
                            // The conditions are checked left to right and stop at the first false
                            // one. getResult() is only reached once getException() is null,
                            // because Task.getResult() throws when the task failed. A result whose
                            // token is null or "" counts the same as having no result.
                            boolean havePush = task.getException() == null && task.getResult() != null
                                    && !TextUtils.isEmpty(task.getResult().getToken());
                            // Written on every completion that reaches this line, success or
                            // failure, so the stored flag always reflects the latest attempt. If
                            // an exception is thrown before this line, the flag from the previous
                            // run stays.
                            SpUtils.LASTING.putBoolean("firebase_ispush", havePush);
                            if (havePush) {
                                // The fresh token is used for the upload below and also saved
                                // under "firebase_push_token". A later attempt whose Firebase task
                                // fails can then fall back to it.
                                token = task.getResult().getToken();
                                SpUtils.LASTING.putString("firebase_push_token", task.getResult().getToken());
                            } else {
                                // Fallback when this attempt produced no token: the token saved by
                                // the last successful run is reused. Example: run one succeeds
                                // with token A and saves it; run two fails, reads A back here, and
                                // uploads A again.
                                token = SpUtils.LASTING.getString("firebase_push_token");
                            }
                            // TextUtils.isEmpty treats both null and "" as empty. So when no token
                            // was ever saved and this attempt also failed, the upload is skipped
                            // instead of sending a blank value.
                            if (!TextUtils.isEmpty(token)) {
                                // Called on every completion that has some token, including the
                                // cached fallback. The same token may therefore be uploaded again
                                // on each launch.
                                LoginModel.initUploadPush(token);
                            }
                            // Records whether this attempt got a fresh token, not whether an
                            // upload happened. In the fallback example above, the event says false
                            // even though token A was uploaded.
                            map.put("isHavePushIs", havePush);
                            // The notification check runs only after token handling has finished
                            // without throwing. Any exception earlier in this block jumps to the
                            // catch, and then the caller's consumer is not called from this
                            // listener at all.
                            checkisPush(consumer);
                        } catch (Exception e) {
                            // The exception is only printed. The listener then continues to the
                            // statistics call, so a failure still produces exactly one push-id
                            // event.
                            e.printStackTrace();
                            // Marks the attempt as failed in the event, whatever havePush had been
                            // set to before the exception.
                            map.put("isHavePushIs", false);
                        }
                        // Placed outside the try so it runs on both the normal path and the
                        // exception path. That gives one event for each completed Task.
                        IMetisUtil.recordStatistics("event_is_have_push_id", ResourcesUtils.getString(R.string.statistics_is_hava_google_id), map, true, EVENT_LEVEL.INFO);
                    }
                });
    }
    /**
     * Asks NotificationUtil whether push is available and passes the answer on to consumer. This
     * happens only while the CACHE flag "ispush_dialod" reads false; while it reads true, the
     * method does nothing and consumer is never called.
     */
    private void checkisPush(Consumer<Boolean> consumer) {
        if (!SpUtils.CACHE.getBoolean("ispush_dialod")) {
            // The boolean arrives through a callback from NotificationUtil. Any result is
            // forwarded unchanged, so the meaning of true and false is whatever
            // checkPushIsAvailable reports.
            NotificationUtil.checkPushIsAvailable(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // The null check lets a caller start the check without a result handler.
                    // accept may throw, and that exception goes to whatever NotificationUtil does
                    // with exceptions from its callback.
                    if (consumer != null) {
                        consumer.accept(aBoolean);
                    }

                }
            });
        }
    }

    //判断本地数据库是否有美国和加拿大区号地区数据,若无则初始化数据
    public void checkHaveCountry() {
        // subscribeOn(Schedulers.io()) below runs this block on an io thread, which keeps the
        // database count and the parsing of several hundred lines off the caller's thread. There
        // is no observeOn, so the subscriber's insert also runs on that io thread.
        Observable.create(new ObservableOnSubscribe<ArrayList<UsAndCNCountry>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<UsAndCNCountry>> emitter) throws Exception {
                // A positive count means the table has already been filled. In that case nothing
                // is emitted and the insert never runs, so calling this on every launch does not
                // add a second copy of the rows.
                int count = usAndCNRepository.getCountNumber();
                // Created on every call, but filled and emitted only when the table is empty.
                ArrayList<UsAndCNCountry> usAndCNCountry = new ArrayList<>();
                if (count <= 0) {
                    // Each line of this text is one entry: the area code, a full-width colon, the
                    // country, a space-hyphen-space separator, then the area text. Splitting on
                    // "\n" gives one string per area code. Every line must keep both separators,
                    // because the loop below indexes the split results without checking their
                    // length. A line missing either separator would throw
                    // ArrayIndexOutOfBoundsException inside subscribe.
                    String[] countryCode = ("201：美国 - 新泽西州 （Hackensack, Jersey City, Hoboken 以及新泽西州东北部，与551重叠）\n" +
                            "202：美国 - 华盛顿哥伦比亚特区\n" +
                            "203：美国 - 康乃狄克州 （Bridgeport, New Haven, Waterbury以及康乃狄克州西南部，与475重叠）\n" +
                            "204：加拿大 - 缅尼托巴省\n" +
                            "205：美国 - 阿拉巴马州 （过去曾包括全州，如今仍涵盖其最大城市Birmingham、Tuscaloosa以及阿拉巴马州的中部和西部）\n" +
                            "206：美国 - 华盛顿州 （All of Bainbridge, Mercer, and Vashon Islands, and the cities of Burien, Des Moines, Lake Forest Park, Normandy Park、西雅图、Sea-Tac, Shoreline, and Tukwila and some small unincorporated areas adjacent to these cities, also, parts of the cities of Woodway and Edmonds）\n" +
                            "207：美国 - 缅因州\n" +
                            "208：美国 - 爱德荷州\n" +
                            "209：美国 - 加利福尼亚州 （Stockton, Merced, Modesto, San Andreas 以及加利福尼亚州中部）\n" +
                            "210：美国 - 德克萨斯州 （圣安东尼奥地区）\n" +
                            "212：美国 - 纽约州 （纽约市：仅限于曼哈顿地区，与646和917重叠）\n" +
                            "213：美国 - 加利福尼亚州 （仅限于洛杉矶市中心部分）\n" +
                            "214：美国 - 德克萨斯州 （达拉斯地区，与469和972重叠）\n" +
                            "215：美国 - 宾夕法尼亚州 （费城地区，与267和445重叠）\n" +
                            "216：美国 - 俄亥俄州 （克里夫兰地区）\n" +
                            "217：美国 - 伊利诺州 （Champaign, Decatur, Urbana, Springfield 以及伊利诺州中部）\n" +
                            "218：美国 - 明尼苏达州 （Duluth, Thief River Falls, Brainerd, International Falls 以及明尼苏达州北部）\n" +
                            "219：美国 - 印第安纳州 （Gary, Hammond Valparaiso, 密歇根市, Goodland, Fowler 以及印第安纳州西北部地区，包括部分的Chicagoland）\n" +
                            "220：美国 - 俄亥俄州 （纽瓦克）\n" +
                            "224：美国 - 伊利诺州 （Waukegan, Des Plaines, 芝加哥西北市郊以及伊利诺州东北部，与847重叠）\n" +
                            "225：美国 - 路易斯安那州 （Baton Rouge, New Roads, White Castle 以及路易斯安那州东部中间地区）\n" +
                            "226：加拿大 - 安大略省 （London, Windsor 以及安大略省西南部，与519重叠(implementing late 2004)）\n" +
                            "228：美国 - 密西西比州 （Gulfport, Pascagoula, Biloxi, Bay St Louis and southern Mississippi gulf coast）\n" +
                            "229：美国 - 佐治亚州 （Albany, Valdosta, Bainbridge, Americus, Fitzgerald 以及佐治亚州西南部）\n" +
                            "231：美国 - 密歇根州 （Traverse City, Ludington, Muskegon, Petoskey 以及密歇根州西北部）\n" +
                            "234：美国 - 俄亥俄州 （Youngstown, Warren, Akron, Canton 以及俄亥俄州东北部，与330重叠）\n" +
                            "236：加拿大 - Vancouver\n" +
                            "239：美国 - 佛罗里达州 （Cape Coral, Fort Myers, Naples, Everglades 以及佛罗里达州西南部）\n" +
                            "240：美国 - 马里兰州 （Hagerstown, Rockville, Cumberland 以及马里兰州西部，与301重叠）\n" +
                            "248：美国 - 密歇根州 （Troy, Oakland County, Pontiac, Southfield, Rochester Hills 以及底特律西北市郊，与947重叠）\n" +
                            "249：加拿大 - Sudbury\n" +
                            "250：加拿大 - 英属哥伦比亚省 （温哥华市地区除外）\n" +
                            "251：美国 - 阿拉巴马州 （Mobile, Jackson 以及阿拉巴马州西南部）\n" +
                            "252：美国 - 北卡罗莱那州 （Greenville, Kitty Hawk, Rocky Mount 以及北卡罗莱那州东北部）\n" +
                            "253：美国 - 华盛顿州 （Tacoma, Auburn, Puyallup, Enumclaw, Spanaway 以及西雅图南部市郊）\n" +
                            "254：美国 - 德克萨斯州 （Waco, Killeen, Belton, Stephenville and north central 德克萨斯州）\n" +
                            "256：美国 - 阿拉巴马州 （Florence, Huntsville, Gadsden, Anniston and northern and eastern 阿拉巴马州）\n" +
                            "260：美国 - 印第安纳州 （Fort Wayne, Decatur, Angola, Wabash and northeastern 印第安纳州）\n" +
                            "262：美国 - 威斯康辛州 （Menomonee Falls, Waukesha, Racine, Kenosha and southeastern 威斯康辛州 excluding Milwaukee area but including parts of Chicagoland）\n" +
                            "267：美国 - 宾夕法尼亚州 （Philadelphia area, overlays with 215 and 445）\n" +
                            "269：美国 - 密歇根州 （Battle Creek, Benton Harbor, Allegan, Hastings, Kalamazoo, St Joseph, and southwestern 密歇根州）\n" +
                            "270：美国 - 肯塔基州 （Paducah, Bowling Green, Hopkinsville, Owensboro, Henderson, Elizabethtown, Radcliff and western Kentucky）\n" +
                            "272：美国 - 宾夕法尼亚州 （Scranton）\n" +
                            "276：美国 - 维吉尼亚州 （Abingdon, Wytheville, Martinsville, Bluefield and southwestern 维吉尼亚州）\n" +
                            "281：美国 - 德克萨斯州 （休斯顿Houston area, overlays with 713 and 832）\n" +
                            "289：加拿大 - 安大略省 （Hamilton, Toronto suburbs and central southeastern 安大略省, overlays with 905）\n" +
                            "301：美国 - 马里兰州 （Hagerstown, Rockville, Cumberland and western 马里兰州, overlays with 240）\n" +
                            "302：美国 - 德拉瓦州\n" +
                            "303：美国 - 科罗拉多州 （Boulder, Longmont, Aurora, Denver and central 科罗拉多州, overlays with 720）\n" +
                            "304：美国 - 西维吉尼亚州\n" +
                            "305：美国 - 佛罗里达州 （Miami-Dade and Monroe Counties: Miami, Homestead, Coral Gables, Key West and 佛罗里达州 Keys, overlays with 786）\n" +
                            "306：加拿大 - 沙士吉万省\n" +
                            "307：美国 - 怀俄明州\n" +
                            "308：美国 - 内布拉斯加州 （North Platte, Scottsbluff, McCook, Grand Island and western 内布拉斯加州）\n" +
                            "309：美国 - 伊利诺州 （Peoria, Moline, Rock Island, Galesburg and central western 伊利诺州）\n" +
                            "310：美国 - 加利福尼亚州 （Malibu, Torrance, Beverly Hills, Santa Monica, Catalina and west Los Angeles suburbs）\n" +
                            "312：美国 - 伊利诺州 （芝加哥市中心）\n" +
                            "313：美国 - 密歇根州 （Dearborn, Detroit and inner Detroit suburbs）\n" +
                            "314：美国 - 密苏里州 （St Louis, Florissant, Crestwood, Affton, Granite City and surrounding suburbs）\n" +
                            "315：美国 - 纽约州 （Syracuse, Utica, Watertown, and north central New York）\n" +
                            "316：美国 - 堪萨斯州 （Wichita, Augusta, El Dorado, Mulvane and the Wichita surrounding area）\n" +
                            "317：美国 - 印第安纳州 （Indianapolis, Greenwood, Mooresville, Beech Grove and central 印第安纳州）\n" +
                            "318：美国 - 路易斯安那州 （Shreveport, Monroe, Alexandria, Fisher, Tallulah and northern 路易斯安那州）\n" +
                            "319：美国 - 艾奥瓦州 （Burlington, 艾奥瓦州 City, Cedar Rapids, Waterloo and east central and southeastern 艾奥瓦州）\n" +
                            "320：美国 - 明尼苏达州 （St Cloud, Morris, Hutchinson, Sandstone, Appleton and central 明尼苏达州）\n" +
                            "321：美国 - 佛罗里达州 （Orlando, Cocoa Beach, St Cloud and central eastern 佛罗里达州, partial overlay with 407）\n" +
                            "323：美国 - 加利福尼亚州 （Florence and Los Angeles excluding downtown Los Angeles）\n" +
                            "325：美国 - 德克萨斯州 （Abilene, Sweetwater, Snyder, San Angelo）\n" +
                            "330：美国 - 俄亥俄州 （Youngstown, Warren, Akron, Canton and northeastern 俄亥俄州, overlays with 234）\n" +
                            "331：美国 - 伊利诺州\n" +
                            "332：美国 - 纽约州\n" +
                            "334：美国 - 阿拉巴马州 （Montgomery, Auburn, Dothan, Selma and southeastern 阿拉巴马州）\n" +
                            "336：美国 - 北卡罗莱那州 （Winston-Salem, Greensboro, North Wilkesboro and northwest 北卡罗莱那州）\n" +
                            "337：美国 - 路易斯安那州 （Leesville, Lake Charles, Lafayette, De Ridder and southwestern 路易斯安那州）\n" +
                            "339：美国 - 麻萨诸塞州 （Saugus, Norwood and east central 麻萨诸塞州, overlays with 781）\n" +
                            "340：美国 - 维尔京群岛\n" +
                            "343：加拿大 - 渥太华\n" +
                            "346：美国 - 德克萨斯州\n" +
                            "347：美国 - 纽约州 （New York City except Manhattan; overlays with 718 and 917）\n" +
                            "351：美国 - 麻萨诸塞州 （Fitchburg, Peabody and northeastern 麻萨诸塞州, overlays with 978）\n" +
                            "352：美国 - 佛罗里达州 （Gainesville, Ocala, Inverness, Dunnellon and central 佛罗里达州）\n" +
                            "360：美国 - 华盛顿州 （Bellingham, Vancouver, Aberdeen, Olympia and western Washington except the greater Seattle area, which uses the 206, 253, and 425 area codes）\n" +
                            "361：美国 - 德克萨斯州 （Corpus Christi, Victoria, George West and southeastern 德克萨斯州）\n" +
                            "364：美国 - 肯塔基州\n" +
                            "365：加拿大 - Hamilton\n" +
                            "380：美国 - 俄亥俄州\n" +
                            "385：美国 - 犹他州\n" +
                            "386：美国 - 佛罗里达州 （Daytona Beach, Lake City, Live Oak, Crescent City and northern and eastern 佛罗里达州）\n" +
                            "401：美国 - 罗德岛州\n" +
                            "402：美国 - 内布拉斯加州 （Valentine, Lincoln, Norfolk, Omaha, Superior, Crofton and eastern 内布拉斯加州）\n" +
                            "403：加拿大 - 亚伯达省 （Calgary, Banff, Red Deer, Medicine Hat, Lethbridge and southern Alberta）\n" +
                            "404：美国 - 佐治亚州 （Atlanta area inside Interstate 285 Perimeter, overlays with 470 and 678）\n" +
                            "405：美国 - 奥克拉荷马州 （Oklahoma City, Edmond, Norman, Shawnee, Chickasha and central Oklahoma）\n" +
                            "406：美国 - 蒙大拿州\n" +
                            "407：美国 - 佛罗里达州 （Orlando, Cocoa Beach, St. Cloud and central eastern 佛罗里达州, partial overlay with 321）\n" +
                            "408：美国 - 加利福尼亚州 （Los Gatos, Milpitas, Sunnyvale, Cupertino and San Jose area）\n" +
                            "409：美国 - 德克萨斯州 （Beaumont, Galveston, Port Arthur, Jasper and southeastern 德克萨斯州）\n" +
                            "410：美国 - 马里兰州 （Annapolis, Baltimore, Salisbury and eastern 马里兰州, overlays with 443）\n" +
                            "412：美国 - 宾夕法尼亚州 （Pittsburgh, 宾夕法尼亚州 area, McKeesport, Braddock, Duquesne, overlays with 878）\n" +
                            "413：美国 - 麻萨诸塞州 （Pittsfield, Springfield, Holyoke, Greenfield and western 麻萨诸塞州）\n" +
                            "414：美国 - 威斯康辛州 （Milwaukee, Greenfield, Oak Creek and Milwaukee suburbs）\n" +
                            "415：美国 - 加利福尼亚州 （Sausalito, San Rafael, Novato, San Quentin, San Francisco and bay area）\n" +
                            "416：加拿大 - 安大略省 （多伦多; 与647重叠）\n" +
                            "417：美国 - 密苏里州 （Joplin, Springfield, West Plains, Lamar, Lebanon and southwestern 密苏里州）\n" +
                            "418：加拿大 - 魁北克省 （魁北克市, Saguenay, Gaspé Peninsula, C?te-Nord, Chibougamau, St-Georges）\n" +
                            "419：美国 - 俄亥俄州 （Toledo, Mansfield, Lima, Bryan, Sandusky, Bowling Green and northwestern 俄亥俄州, overlays with 567）\n" +
                            "423：美国 - 田纳西州 （Bristol, Sweetwater, Chattanooga and southeastern and north eastern 田纳西州）\n" +
                            "424：美国 - 加利福尼亚州\n" +
                            "425：美国 - 华盛顿州 （north and east Seattle suburbs including Everett, Bellevue, Redmond, Renton and Issaquah）\n" +
                            "430：美国 - 德克萨斯州 （northeastern 德克萨斯州, overlays with area code 903）\n" +
                            "431：加拿大 - 马尼托巴省\n" +
                            "432：美国 - 德克萨斯州 （western 德克萨斯州）\n" +
                            "434：美国 - 维吉尼亚州 （Lynchburg, Danville, South Hill, 维吉尼亚州, Charlottesville; south central and Southside 维吉尼亚州）\n" +
                            "435：美国 - 犹他州 （Logan, St. George, Moab and all of 犹他州 excluding Salt Lake City, Ogden, Provo and central 犹他州）\n" +
                            "437：加拿大 - 多伦多\n" +
                            "438：加拿大 - 蒙特利尔\n" +
                            "440：美国 - 俄亥俄州 （Elyria, Lorain, Oberlin, Wellington and north central 俄亥俄州）\n" +
                            "442：美国 - 加利福尼亚州\n" +
                            "443：美国 - 马里兰州 （Annapolis, Baltimore, Salisbury and eastern 马里兰州, overlays with 410）\n" +
                            "445：美国 - 宾夕法尼亚州 （Philadelphia area, overlays with 215 and 267）\n" +
                            "450：加拿大 - 魁北克省 （central southern Quebec excluding Montreal）\n" +
                            "458：美国 - 俄勒冈州\n" +
                            "463：美国 - 印第安纳州\n" +
                            "469：美国 - 德克萨斯州 （Dallas area, overlays with 214 and 972）\n" +
                            "470：美国 - 佐治亚州 （Atlanta, Gainesville and north central 佐治亚州, overlays with 404 and 678 and 770）\n" +
                            "475：美国 - 康乃狄克州 （Bridgeport, New Haven, Waterbury and southwestern 康乃狄克州, overlays with 203）\n" +
                            "478：美国 - 佐治亚州 （Macon, Warner Robins, Swainsboro, Wadley, Milledgeville, Perry and central 佐治亚州）\n" +
                            "479：美国 - 阿肯色州 （Fort Smith, Fayetteville and northwestern Arkansas）\n" +
                            "480：美国 - 亚利桑那州 （Chandler, Gilbert, Tempe, Scottsdale, eastern Phoenix area and eastern Phoenix suburbs only）\n" +
                            "484：美国 - 宾夕法尼亚州 （Reading, Allentown, Chester and southeastern 宾夕法尼亚州, overlays with 610 and 835）\n" +
                            "501：美国 - 阿肯色州 （Little Rock, Hot Springs and central Arkansas）\n" +
                            "502：美国 - 肯塔基州 （Louisville, Frankfort, Shelbyville, Bardstown and north central Kentucky）\n" +
                            "503：美国 - 奥勒冈州 （Portland, Salem, Tillamook, Astoria and northwestern Oregon, overlays with 971 except in coastal area）\n" +
                            "504：美国 - 路易斯安那州 （New Orleans, Kenner, Metairie and surrounding areas）\n" +
                            "505：美国 - 新墨西哥州\n" +
                            "506：加拿大 - New Brunswick\n" +
                            "507：美国 - 明尼苏达州 （Rochester, Mankato, Worthington, Marshall and southern 明尼苏达州）\n" +
                            "508：美国 - 麻萨诸塞州 （Worcester, New Bedford and southeastern 麻萨诸塞州, overlays with 774）\n" +
                            "509：美国 - 华盛顿州 （All of eastern Washington, including Spokane, Yakima, Walla Walla, Moses Lake, and Ellensburg）\n" +
                            "510：美国 - 加利福尼亚州 （Hayward, Berkeley, Oakland, Richmond and Fremont areas）\n" +
                            "512：美国 - 德克萨斯州 （Austin, Lampasas, Bastrop, Milam and central 德克萨斯州）\n" +
                            "513：美国 - 俄亥俄州 （Cincinnati, Middletown, Hamilton, Norwood, Lebanon and southwestern 俄亥俄州）\n" +
                            "514：加拿大 - 魁北克 （蒙特屡市）\n" +
                            "515：美国 - 艾奥瓦州 （Des Moines, Ames, Fort Dodge, Jefferson, Algona, Indianola and north central 艾奥瓦州）\n" +
                            "516：美国 - 纽约州 （Nassau County）\n" +
                            "517：美国 - 密歇根州 （Jackson, Lansing, Howell, Deerfield, Addison and south central 密歇根州）\n" +
                            "518：美国 - 纽约州 （Plattsburgh, Saranac Lake, Albany and northeastern New York）\n" +
                            "519：加拿大 - 安大略省 （London, Windsor and southwestern 安大略省; overlays with 226）\n" +
                            "520：美国 - 亚历桑那州 （Tucson and southeastern Arizona）\n" +
                            "530：美国 - 加利福尼亚州 （Alturas, Chico, Redding, Placerville, Truckee and northeastern 加利福尼亚州）\n" +
                            "531：美国 - 内布拉斯加州\n" +
                            "534：美国 - 威斯康辛州\n" +
                            "539：美国 - 俄克拉荷马州\n" +
                            "540：美国 - 维吉尼亚州 （Roanoke, Blacksburg, Harrisonburg, Winchester, Fredericksburg and north-central 维吉尼亚州）\n" +
                            "541：美国 - 奥勒冈州 （Medford, Eugene, 安大略省, Burns and all of Oregon except northwestern Oregon）\n" +
                            "551：美国 - 新泽西州\n" +
                            "555：美国 - 目录服务 - 555-1212 （Other numbers frequently used as numbers for drama , film, television, etc.）\n" +
                            "559：美国 - 加利福尼亚州 （Fresno, Madera, Hanford, Visalia and central 加利福尼亚州）\n" +
                            "561：美国 - 佛罗里达州 （West Palm Beach, Boca Raton, Boynton Beach, Delray Beach, Belle Glade and central eastern 佛罗里达州）\n" +
                            "562：美国 - 加利福尼亚州 （Long Beach, Lakewood, Bellflower and southwestern Los Angeles suburbs）\n" +
                            "563：美国 - 艾奥瓦州 （Decorah, Dubuque, Clinton, Davenport and eastern and northeastern 艾奥瓦州）\n" +
                            "567：美国 - 俄亥俄州 （Toledo, Mansfield, Lima, Bryan, Sandusky and northwestern 俄亥俄州, overlays with 419）\n" +
                            "570：美国 - 宾夕法尼亚州 （Scranton, Williamsport, Wilkes-Barre, Susquehanna and northeastern 宾夕法尼亚州）\n" +
                            "571：美国 - 维吉尼亚州 （Northern 维吉尼亚州: Alexandria, Arlington, Fairfax, Prince William and eastern Loudoun counties, overlays with 703）\n" +
                            "573：美国 - 密苏里州 （Columbia, Jefferson City, Hannibal, Cape Girardeau, Poplar Bluff and eastern 密苏里州 excluding St Louis）\n" +
                            "574：美国 - 印第安纳州 （South Bend, Logansport, Elkhart, Warsaw, Nappanee and north central 印第安纳州）\n" +
                            "575：美国 - 新墨西哥州\n" +
                            "579：加拿大 - Granby, QC\n" +
                            "580：美国 - 奥克拉何马州 （Guymon, Hugo, Enid, Lawton, Ardmore, Elk City and southern and western Oklahoma）\n" +
                            "581：加拿大 - Quebec, QC\n" +
                            "585：美国 - 纽约州 （罗撤斯特, Wellsville, Batavia, Olean and western New York）\n" +
                            "586：美国 - 密歇根州 （Port Huron, Flint, Flushing, Warren and eastern 密歇根州, overlays with 810）\n" +
                            "587：加拿大 - Calgary, AB\n" +
                            "601：美国 - 密西西比 （Jackson, Meridian, Natchez, McComb, Hattiesburg and central Mississippi）\n" +
                            "602：美国 - 亚利桑那州 （Central Phoenix only）\n" +
                            "603：美国 - 新罕布什尔州\n" +
                            "604：加拿大 - 卑斯省 （温哥华, Richmond, Abbotsford, Whistler and southwestern BC, overlays with 778）\n" +
                            "605：美国 - 南达科他州\n" +
                            "606：美国 - 肯塔基州 （Ashland, Hazard, Somerset, London, Corbin, Pikeville, Maysville and eastern Kentucky）\n" +
                            "607：美国 - 纽约州 （Binghamton, Elmira, Bath, Norwich and south central New York）\n" +
                            "608：美国 - 威斯康辛州 （Madison, La Crosse, Platteville, Janesville and southwestern 威斯康辛州）\n" +
                            "609：美国 - 新泽西州 （Atlantic City, Brown Mills, Trenton, and central & southeastern 新泽西州）\n" +
                            "610：美国 - 宾夕法尼亚州 （Reading, Allentown, Chester and southeastern 宾夕法尼亚州, overlays with 484 and 835）\n" +
                            "612：美国 - 明尼苏达州 （Central Minneapolis, Fort Snelling, St Anthony and Richfield）\n" +
                            "613：加拿大 - 安大略省 （渥太华 and southeastern 安大略省）\n" +
                            "614：美国 - 俄亥俄州 （Columbus area）\n" +
                            "615：美国 - 田纳西州 （Nashville, Murfreesboro, Springfield, Lebanon, Dickson and north central 田纳西州）\n" +
                            "616：美国 - 密歇根州 （Grand Rapids, Holland, Greenville, Grandhaven, Zeeland, and southwestern 密歇根州）\n" +
                            "617：美国 - 麻萨诸塞州 （Boston, Cambridge and close-in Boston suburbs, overlays with 857）\n" +
                            "618：美国 - 伊利诺州 （Carbondale, Alton, Centralia, Mount Vernon and southern 伊利诺州）\n" +
                            "619：美国 - 加利福尼亚州 （National City, Chula Vista, Imperial Beach, Otay and the San Diego area）\n" +
                            "620：美国 - 堪萨斯州 （Dodge City, Great Bend, Parsons, Liberal and southern Kansas）\n" +
                            "623：美国 - 亚利桑那州 （Glendale, Buckeye, Peoria, western Phoenix area and western Phoenix suburbs only）\n" +
                            "626：美国 - 加利福尼亚州 （Arcadia, Temple City, Covina, Pasadena and eastern Los Angeles suburbs）\n" +
                            "628：美国 - 加利福尼亚州\n" +
                            "629：美国 - 田纳西州\n" +
                            "630：美国 - 伊利诺州 （Aurora, Batavia, Geneva and western Chicago suburbs）\n" +
                            "631：美国 - 纽约 （Suffolk County）\n" +
                            "636：美国 - 密苏里州 （Chesterfield, Union, De Soto, Troy and east central 密苏里州）\n" +
                            "639：加拿大 - Saskatoon, SK\n" +
                            "641：美国 - 艾奥瓦州 （Mason City, Oskaloosa, Creston, Pella, Ottumwa, Britt, Clear Lake, Fairfield and central 艾奥瓦州）\n" +
                            "646：美国 - 纽约州 （纽约市: 只限曼哈顿; 与212 及 917重叠）\n" +
                            "647：加拿大 - 安大略省 （多伦多; 与416重叠）\n" +
                            "650：美国 - 加利福尼亚州 （San Mateo、帕罗奥多、Redwood City、门洛帕克、以及一些在旧金山南部的郊区）\n" +
                            "651：美国 - 明尼苏达州 （St Paul, Lindstrom, Red Wing, Hastings and east central 明尼苏达州）\n" +
                            "657：美国 - 加利福尼亚州\n" +
                            "660：美国 - 密苏里州 （Marshall, Sedalia, Macon, Trenton, Maryville and north central 密苏里州）\n" +
                            "661：美国 - 加利福尼亚州 （Bakersfield, Mojave, Santa Clarita, Palmdale and south central 加利福尼亚州）\n" +
                            "662：美国 - 密西西比 （Greenville, Tupelo, Winona, Columbus, Holly Springs and northern Mississippi）\n" +
                            "667：美国 - 马里兰州\n" +
                            "669：美国 - 加利福尼亚州\n" +
                            "670：美国 - 马里亚纳群岛\n" +
                            "671：美国 - 关岛 （a territory of the United States）\n" +
                            "678：美国 - 佐治亚州 （Atlanta, Gainesville, Griffin and north central 佐治亚州, overlays 404 and 470 and 770）\n" +
                            "680：美国 - 纽约州\n" +
                            "681：美国 - 西维吉尼亚州\n" +
                            "682：美国 - 德克萨斯州 （Fort Worth, Arlington, Grandview, Weatherford, Rhome, overlays with 817）\n" +
                            "684：美国 - 东萨摩亚\n" +
                            "701：美国 - 北达科他州\n" +
                            "702：美国 - 内华达 （Almost all of Clark County/Las Vegas area）\n" +
                            "703：美国 - 维吉尼亚州 （Northern 维吉尼亚州: Alexandria, Arlington, Fairfax, Prince William and eastern Loudoun counties, overlays with 571）\n" +
                            "704：美国 - 北卡罗莱那州 （Charlotte, Kingstown and south central 北卡罗莱那州, overlays with 980）\n" +
                            "705：加拿大 - 东北安大略省及中部安大略省 （North Bay, Greater Sudbury, Sault Ste. Marie, Timmins, Barrie）\n" +
                            "706：美国 - 佐治亚州 （Augusta, Columbus, Lagrange, Rome, Dalton and northern and west central 佐治亚州）\n" +
                            "707：美国 - 加利福尼亚州 （Santa Rosa, Fort Bragg, Crescent City, Eureka, Ukiah and northwestern 加利福尼亚州）\n" +
                            "708：美国 - 伊利诺州 （Chicago Heights, Tinley Park, Cicero, Oak Park, Berwyn, and southern and inner western Chicago suburbs）\n" +
                            "709：加拿大 - Newfoundland and Labrador\n" +
                            "712：美国 - 艾奥瓦州 （Estherville, Council Bluffs, Sioux City, Sheldon, Denison and western 艾奥瓦州）\n" +
                            "713：美国 - 德克萨斯州 （Houston area, overlays with 281 and 832）\n" +
                            "714：美国 - 加利福尼亚州 （Huntington Beach, Orange, Garden Grove, Tustin, Anaheim and northern Orange County）\n" +
                            "715：美国 - 威斯康辛州 （Rhinelander, Wausau, Eau Claire, Rice Lake, Ashland and northern 威斯康辛州）\n" +
                            "716：美国 - 纽约 （Buffalo, Jamestown, Niagara Falls, Tonawanda and western New York）\n" +
                            "717：美国 - 宾夕法尼亚州 （Harrisburg, Gettysburg, Lancaster, York and south central 宾夕法尼亚州）\n" +
                            "718：美国 - 纽约 （New York City except Manhattan; overlays with 347 and 917）\n" +
                            "719：美国 - 科罗拉多州 （Leadville, Pueblo, 科罗拉多州 Springs, Trinidad and southeastern 科罗拉多州）\n" +
                            "720：美国 - 科罗拉多州 （Boulder, Longmont, Aurora, Denver and central 科罗拉多州, overlays with 303）\n" +
                            "724：美国 - 宾夕法尼亚州 （New Castle, Washington, Uniontown and south western 宾夕法尼亚州, overlays with 878）\n" +
                            "725：美国 - 内华达州\n" +
                            "727：美国 - 佛罗里达州 （Clearwater, St Petersburg, Dunedin and the west central 佛罗里达州 gulf coast）\n" +
                            "731：美国 - 田纳西州 （West 田纳西州 excluding greater Memphis: Union City, Jackson, Dyersburg, Martin, Brownsville, Paris, Bolivar）\n" +
                            "732：美国 - 新泽西州 （New Brunswick, Neptune, Lakewood, and east central 新泽西州, overlays with 848）\n" +
                            "734：美国 - 密歇根州 （Ann Arbor, Monroe, Wayne, Ypsilanti and southwestern Detroit suburbs）\n" +
                            "737：美国 - 德克萨斯州\n" +
                            "740：美国 - 俄亥俄州 （Jackson, Lancaster, Marietta, Cambridge, Zanesville, New Castle and southeastern 俄亥俄州）\n" +
                            "743：美国 - 北卡罗来纳州\n" +
                            "747：美国 - 加利福尼亚州\n" +
                            "754：美国 - 佛罗里达州 （All of Broward County: Fort Lauderdale, Hollywood, Coral Springs, overlays with 954）\n" +
                            "757：美国 - 维吉尼亚州 （Hampton Roads area and Eastern Shore）\n" +
                            "760：美国 - 加利福尼亚州 （Bishop, Ridgecrest, Indio, Barstow, El Centro, Palm Springs, northern San Diego County, and southeastern 加利福尼亚州）\n" +
                            "762：美国 - 佐治亚州\n" +
                            "763：美国 - 明尼苏达州 （Maple Grove, Monticello, Elk River, Fridley, Blaine, and northwest Minneapolis area）\n" +
                            "765：美国 - 印第安纳州 （Lafayette, Marion, Muncie, Richmond and central 印第安纳州 excluding 印第安纳州polis）\n" +
                            "769：美国 - 密西西比 （overlays with 601）\n" +
                            "770：美国 - 佐治亚州 （Marietta, Cedartown, and north central 佐治亚州 outside Atlanta's Perimeter highway, overlays with 470 and 678）\n" +
                            "772：美国 - 佛罗里达州 （Vero Beach, Port Saint Lucie, Fort Pierce, Sebastian, Stuart and central eastern 佛罗里达州）\n" +
                            "773：美国 - 伊利诺州 （City of Chicago, excluding downtown）\n" +
                            "774：美国 - 麻萨诸塞州 （Worcester and southeastern 麻萨诸塞州, overlays with 508）\n" +
                            "775：美国 - 内华达州 （Reno, Elko, Ely and all of Nevada except Las Vegas）\n" +
                            "778：加拿大 - British Columbia （Vancouver, Richmond, Abbotsford and southwestern BC overlays with 604）\n" +
                            "779：美国 - 伊利诺州\n" +
                            "780：加拿大 - Alberta （Edmonton, Jasper, Grande Prairie, Peace River and northern Alberta）\n" +
                            "781：美国 - 麻萨诸塞州 （Saugus, Norwood, Waltham, Woburn and other Boston suburbs along Route 128, overlays with 339）\n" +
                            "785：美国 - 堪萨斯州 （Colby, Topeka, Salina, Manhattan, Lawrence and northern Kansas）\n" +
                            "786：美国 - 佛罗里达州 （Miami-Dade and Monroe Counties: Miami, Homestead, Coral Gables, Key West and 佛罗里达州 Keys, overlays with 305）\n" +
                            "787：美国 - 波多黎各 （overlays with 939）\n" +
                            "800：美国 - 免费电话\n" +
                            "801：美国 - 犹他州 （Salt Lake City, Ogden, Provo, Park City, Payson, Bountiful and central 犹他州）\n" +
                            "802：美国 - 佛蒙特州\n" +
                            "803：美国 - 南卡罗来纳州 （Columbia, Rock Hill, Sumter, Aiken and central South Carolina）\n" +
                            "804：美国 - 维吉尼亚州 （Richmond, Petersburg, West Point, Chester; east central 维吉尼亚州, Northern Neck, and Middle Peninsula）\n" +
                            "805：美国 - 加利福尼亚州 （San Luis Obispo, Santa Barbara, Ventura; southwest central coastal 加利福尼亚州）\n" +
                            "806：美国 - 德克萨斯州 （Amarillo, Lubbock, Canadian, Perryton, Shamrock, Dalhart and 德克萨斯州 panhandle）\n" +
                            "807：美国 - 西北安大略省 （Thunder Bay, Kenora, Dryden, Geraldton, Fort William）\n" +
                            "808：美国 - 夏威夷\n" +
                            "810：美国 - 密歇根州 （Port Huron, Flint, Flushing, Warren and eastern 密歇根州, overlays with 586）\n" +
                            "812：美国 - 印第安纳州 （Evansville, New Albany, Terre Haute, Bloomington and southern 印第安纳州）\n" +
                            "813：美国 - 佛罗里达州 （Tampa, Hillsborough, Plant City, Port Tampa and central western 佛罗里达州）\n" +
                            "814：美国 - 宾夕法尼亚州 （Erie, Warren, Altoona, Johnstown, Meyersdale and central and northwestern 宾夕法尼亚州）\n" +
                            "815：美国 - 伊利诺州 （La Salle, De Kalb, Rockford, Freeport and northern 伊利诺州 including parts of the Chicago area such as Joliet,Romeoville, and Plainfield）\n" +
                            "816：美国 - 密苏里州 （Kansas City, St Joseph, Independence, Harrisonville and west central 密苏里州）\n" +
                            "817：美国 - 德克萨斯州 （Fort Worth, Arlington, Grandview, Weatherford, Rhome, overlays with 682）\n" +
                            "818：美国 - 加利福尼亚州 （Glendale, San Fernando, Burbank and northern Los Angeles suburbs）\n" +
                            "819：加拿大 - 魁北克 （Western Quebec）\n" +
                            "822：美国 - 免费电话\n" +
                            "828：美国 - 北卡罗莱那州 （Asheville, Brevard, Morganton, Murphy and western 北卡罗莱那州）\n" +
                            "830：美国 - 德克萨斯州 （Uvalde, New Braunfels, Kerrville, Eagle Pass and southwest 德克萨斯州）\n" +
                            "831：美国 - 加利福尼亚州 （Salinas, Hollister, Monterey, Santa Cruz and central western coastal 加利福尼亚州）\n" +
                            "832：美国 - 德克萨斯州 （Houston area, overlays with 281 and 713）\n" +
                            "833：美国 - 免费电话\n" +
                            "835：美国 - 宾夕法尼亚州 （Reading, Allentown, and southeastern 宾夕法尼亚州, overlays with 484 and 610）\n" +
                            "843：美国 - 北卡罗来纳州 （Florence, Myrtle Beach, Charleston, Hilton Head Island and eastern South Carolina）\n" +
                            "844：美国 - 免费电话\n" +
                            "845：美国 - 纽约 （Poughkeepsie, Middletown, West Point, Newburgh and southeastern New York）\n" +
                            "847：美国 - 伊利诺州 （Wauconda, Waukegan, Des Plaines, 芝加哥都会区北侧郊区, 与224重叠）\n" +
                            "848：美国 - 新泽西州\n" +
                            "850：美国 - 佛罗里达州 （Pensacola, Tallahassee, Panama City and the 佛罗里达州 panhandle）\n" +
                            "854：美国 - 南卡罗来纳州\n" +
                            "855：美国 - 免费电话\n" +
                            "856：美国 - 新泽西州 （Vineland, Cherry Hill, Camden, Millville, and southwestern 新泽西州）\n" +
                            "857：美国 - 麻萨诸塞州 （Boston, Cambridge and east central 麻萨诸塞州, overlays with 617）\n" +
                            "858：美国 - 加利福尼亚州 （Del Mar, La Jolla and northern San Diego suburbs）\n" +
                            "859：美国 - 肯塔基州 （Lexington, Richmond, Danville, Covington, Florence, Mount Sterling and north central Kentucky）\n" +
                            "860：美国 - 康乃狄克州 （Bristol, Hartford, Norwich and northern and eastern 康乃狄克州, overlays with 959）\n" +
                            "862：美国 - 新泽西州\n" +
                            "863：美国 - 佛罗里达州 （Avon Park, Clewiston, Lakeland, Bartow, Sebring, Winter Haven and south central 佛罗里达州）\n" +
                            "864：美国 - 南卡罗来纳州 （Greenville, Spartanburg, Anderson and western South Carolina）\n" +
                            "865：美国 - 田纳西州 （Knoxville, Newport, Jefferson City, Oak Ridge and central East 田纳西州）\n" +
                            "866：美国 - 免费电话\n" +
                            "867：加拿大 - Yukon, Northwest Territories and Nunavut\n" +
                            "870：美国 - 阿肯色州 （Texarkana, Mountain Home, Pine Bluff and southern, eastern and northeastern Arkansas）\n" +
                            "872：美国 - 伊利诺州\n" +
                            "873：加拿大 - Sherbrooke, QC\n" +
                            "877：美国 - 免费电话\n" +
                            "878：美国 - 宾夕法尼亚州 （Pittsburgh, New Castle, and southwestern 宾夕法尼亚州, overlays with 412 and 724）\n" +
                            "888：美国 - 免费电话\n" +
                            "900：美国 - Excess Charge\n" +
                            "901：美国 - 田纳西州 （Memphis, Covington, Somerville and south western 田纳西州）\n" +
                            "902：加拿大 - Nova Scotia and Prince Edward Island\n" +
                            "903：美国 - 德克萨斯州 （Tyler, Sherman, Longview, Marshall, Palestine, Jacksonville, Carthage, and northeastern 德克萨斯州）\n" +
                            "904：美国 - 佛罗里达州 （Jacksonville, St. Augustine, Starke, Green Cove Springs and northeastern 佛罗里达州）\n" +
                            "905：加拿大 - 安大略省 （Hamilton, Toronto suburbs and central southeastern 安大略省, overlays with 289）\n" +
                            "906：美国 - 密歇根州 （Upper Peninsula）\n" +
                            "907：美国 - 阿拉斯加\n" +
                            "908：美国 - 新泽西州 （Washington, Elizabeth, Warren, Plainfield and west central 新泽西州）\n" +
                            "909：美国 - 加利福尼亚州 （San Bernardino, Temecula, Ontario, Pomona, Chino and Riverside areas）\n" +
                            "910：美国 - 北卡罗莱那州 （Fayetteville, Wilmington, Lumberton and southeastern 北卡罗莱那州）\n" +
                            "912：美国 - 佐治亚州 （Savannah, Vidalia, Waycross, Brunswick, Douglas and southeastern 佐治亚州）\n" +
                            "913：美国 - 堪萨斯州 （Kansas City, Overland Park, Paola, Leavenworth and extreme eastern Kansas）\n" +
                            "914：美国 - 纽约 （Westchester County）\n" +
                            "915：美国 - 德克萨斯州 （El Paso, Alpine, Midland, Abilene, Del Rio, San Angelo, Odessa and western 德克萨斯州）\n" +
                            "916：美国 - 加利福尼亚州 （Sacramento area）\n" +
                            "917：美国 - 纽约 （New York City; overlays with 212, 347, 646, and 718）\n" +
                            "918：美国 - 俄克拉荷马州 （Tulsa, Bartlesville, McAlester, Muskogee, Henrietta and northeastern Oklahoma）\n" +
                            "919：美国 - 北卡罗莱那州 （Raleigh, Durham, Chapel Hill, Oxford and north central 北卡罗莱那州）\n" +
                            "920：美国 - 威斯康辛州 （Sheboygan, Oshkosh, Green Bay, Manitowoc, Fond Du Lac and eastern 威斯康辛州）\n" +
                            "925：美国 - 加利福尼亚州 （Pleasanton, Martinez, Concord, Livermore, Walnut Creek and Dublin areas）\n" +
                            "928：美国 - 亚利桑那州 （Flagstaff, Kingman, Prescott, Yuma and northern and western Arizona）\n" +
                            "929：美国 - 纽约州\n" +
                            "930：美国 - 印第安纳州\n" +
                            "931：美国 - 田纳西州 （Middle 田纳西州, excluding Greater Nashville: Clarksville, Columbia, Manchester, Cookeville）\n" +
                            "934：美国 - 纽约州\n" +
                            "936：美国 - 德克萨斯州 （Nacogdoches, Lufkin, Conroe, Huntsville, Center and southeastern 德克萨斯州）\n" +
                            "937：美国 - 俄亥俄州 （Marysville, Springfield, Dayton, Hillsboro and southwestern 俄亥俄州 excluding Cincinnati area）\n" +
                            "938：美国 - 阿拉巴马州\n" +
                            "939：美国 - 波多黎各 （overlays with 787）\n" +
                            "940：美国 - 德克萨斯州 （Vernon, Wichita Falls, Denton, Gainesville, Decatur and north central 德克萨斯州）\n" +
                            "941：美国 - 佛罗里达州 （Bradenton, Port Charlotte, Sarasota, Punta Gorda and the Gulf Coast immediately south of Tampa Bay）\n" +
                            "947：美国 - 密歇根州 （Troy, Oakland County, Pontiac, Southfield, Rochester Hills and northwestern Detroit suburbs, overlays with 248）\n" +
                            "949：美国 - 加利福尼亚州 （Laguna Niguel, Irvine, El Toro, Newport Beach, Corona Del Mar and southern Orange County）\n" +
                            "951：美国 - 加利福尼亚州 （Corona, Riverside, Temescal Canyon, Woodcrest, Arlington, Mira Loma, Moreno, Perris, Sun City, Murrieta, Temecula, Hemet, Lakeview Nuevo, Banning, Idyllwild; to be divided from 909 in July 2004）\n" +
                            "952：美国 - 明尼苏达州 （Bloomington, Minnetonka, Chaska and southwest Minneapolis area）\n" +
                            "954：美国 - 佛罗里达州 （All of Broward County: Fort Lauderdale, Hollywood, Coral Springs, overlays with 754）\n" +
                            "956：美国 - 德克萨斯州 （Laredo, Brownsville, McAllen, Harlingen and southern 德克萨斯州）\n" +
                            "959：美国 - 康乃狄克州 （Bristol, Hartford, Norwich and northern and eastern 康乃狄克州, overlays with 860）\n" +
                            "970：美国 - 科罗拉多州 （Aspen, Durango, Grand Junction, Fort Collins and northern and western 科罗拉多州）\n" +
                            "971：美国 - 俄勒冈州 （Portland, Salem, Hillsboro, Beaverton and northwestern Oregon, overlays with 503）\n" +
                            "972：美国 - 德克萨斯州 （Dallas area, overlays with 214 and 469）\n" +
                            "973：美国 - 新泽西州 （Newark, Paterson and northwestern 新泽西州, overlays with 862）\n" +
                            "978：美国 - 麻萨诸塞州 （Fitchburg, Peabody and northeastern 麻萨诸塞州, overlays with 351）\n" +
                            "979：美国 - 德克萨斯州 （Wharton, Bryan, Bay City, College Station, Lake Jackson and southeastern 德克萨斯州）\n" +
                            "980：美国 - 北卡罗莱那州 （Charlotte, Kingstown and south central 北卡罗莱那州, overlays with 704）\n" +
                            "984：美国 - 北卡罗来纳州\n" +
                            "985：美国 - 路易斯安那州 （Houma, Slidell and southeastern 路易斯安那州 excluding New Orleans）\n" +
                            "989：美国 - 密歇根州 （Alpena, Mt. Pleasant, Bay City, Saginaw, Midland, Owosso and central 密歇根州").split("\n");
                    // Builds one entity per line, in table order, and collects them so they can be
                    // inserted together.
                    for (String s : countryCode) {
                        UsAndCNCountry usAndCNCountry1 = new UsAndCNCountry();
                        // Splits on the full-width colon "：", not the ASCII colon. Example:
                        // "202：美国 - 华盛顿哥伦比亚特区" gives split[0] "202" and split[1] "美国 - 华盛顿哥伦比亚特区".
                        // The area code is stored as a string.
                        String[] split = s.split("：");
                        usAndCNCountry1.setAreaCode(split[0]);
                        // The separator includes the spaces around the hyphen. Hyphens inside
                        // names such as "Sea-Tac" or "Winston-Salem" have no spaces, so they do
                        // not split. Continuing the example, split1[0] is "美国" and split1[1] is
                        // "华盛顿哥伦比亚特区".
                        String[] split1 = split[1].split(" - ");
                        usAndCNCountry1.setCountry(split1[0]);
                        usAndCNCountry1.setArea(split1[1]);
                        // A row is flagged as US or Canada only when its country text exactly
                        // equals the matching string resource. A country that matches neither
                        // resource leaves both flags false.
                        usAndCNCountry1.setUs(TextUtils.equals(usAndCNCountry1.getCountry(), ResourcesUtils.getString(R.string.american)));
                        usAndCNCountry1.setCA(TextUtils.equals(usAndCNCountry1.getCountry(), ResourcesUtils.getString(R.string.canada)));
                        usAndCNCountry.add(usAndCNCountry1);
                    }
                    // The whole list is emitted as one item, so the repository gets a single batch
                    // insert instead of one call per row.
                    emitter.onNext(usAndCNCountry);

                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<ArrayList<UsAndCNCountry>>() {
            @Override
            public void accept(ArrayList<UsAndCNCountry> usAndCNCountries) throws Exception {
                // Runs on the io thread chosen by subscribeOn, because the subscription has no
                // observeOn. The list is received only when the count check found an empty table.
                usAndCNRepository.insert(usAndCNCountries);

            }
        });
    }

    /**
     * 刷新sip信息
     */
    public void refreshSipInfo() {
        // The cached time of the last refresh, in milliseconds, compared against
        // System.currentTimeMillis(). This method only reads the key and never writes it.
        long sipRefreshTime = SpUtils.CACHE.getLong("sip_refresh_time");
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, computed in int arithmetic, well under
        // Integer.MAX_VALUE, and then widened to long for the comparison. Example: stored
        // 1,000,000,000 and now 1,086,400,001 gives 86,400,001, which is more than a day, so a
        // request is sent. The comparison is strict, so a difference of exactly one day does not
        // trigger a request.
        if (System.currentTimeMillis() - sipRefreshTime > 24 * 60 * 60 * 1000) {
            // Because "sip_refresh_time" is not updated here, every call keeps requesting until
            // some other code stores a newer timestamp.
            LoginModel.getSip(mIsRequestSipSucc);
        }
    }

    /**
     * 初始化m_id
     */
    public void initM_ID() {
        // The Observable does its work inside subscribe and never emits. The empty subscribe()
        // call exists only to start that work on an io thread. Since the assignment happens
        // asynchronously, code that reads FcConstantUtil.M_ID right after initM_ID returns may
        // still see the old value.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Overwrites the shared static with whatever the CACHE store returns for "m_id",
                // replacing any value set earlier in the process.
                FcConstantUtil.M_ID = SpUtils.CACHE.getString("m_id");
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

}
