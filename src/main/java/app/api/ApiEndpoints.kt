/*
 * Holds the app's server addresses as constants in one companion object. Web page URLs are built
 * once, from ApiConfig.WEB_HOST plus a fixed page path, and are read through the getter functions.
 * API endpoints are bare relative paths that start with a slash and carry no host. The object also
 * holds the success code and the JSON field names that ResponseConverter uses to unwrap a reply.
 */
package app.api

import cn.brimetec.chat.kit.net.ApiConfig

/**
 * The class is never created for its members; callers use ApiEndpoints.name, which resolves
 * through the companion object.
 */
class ApiEndpoints {

    /**
     * The private URL values are computed when the companion is first used, so the current value
     * of ApiConfig.WEB_HOST is captured then and the getters keep returning that string.
     */
    companion object {
        /**
         * The URL ends in an open id= query, so a caller must append the activity id, for example
         * 42 gives ...activitydetail.html?id=42.
         */
        private val activityDetailUrl = ApiConfig.WEB_HOST + "/moyuxingzhou/activitydetail.html?id="

        /**
         * This returns the prefix only; it is not a complete page address until an id is appended.
         */
        fun getActivityDetailUrl(): String {
            return activityDetailUrl
        }

        /**
         * This page and the agreement and SDK declaration pages below are full addresses that need
         * no extra parameters.
         */
        private val privacyUrl = ApiConfig.WEB_HOST + "/moyuxingzhou/androidprivacy.html"

        fun getPrivacyUrl(): String {
            return privacyUrl
        }

        private val agreementUrl = ApiConfig.WEB_HOST + "/moyuxingzhou/agreement.html"

        fun getAgreementUrl(): String {
            return agreementUrl
        }

        /**
         * All four page paths share one directory under the web host, so changing the host moves
         * every page together.
         */
        private val sdkDeclareUrl = ApiConfig.WEB_HOST + "/moyuxingzhou/sdk_declare.html"

        fun getSdkDeclareUrl(): String {
            return sdkDeclareUrl
        }

        /**
         * 返回1代表成功
         */
        const val successCode = "1"

        ////////////////////////////////////////////////////tuser 用户相关

        const val GetValidCode = "/tuser/getvalidcode"

        /**
         * The server matches paths exactly, and casing here is mixed (getCode, validCodeLogin
         * versus getvalidcode, loginbymobile), so keep each string exactly as written.
         */
        const val getCode = "/tuser/getCode"

        /**
         * This and the other const val paths are compile-time constants that Kotlin inlines at
         * each use site.
         */
        const val validCodeLogin = "/tuser/validCodeLogin"

        const val webchatLogin = "/tuser/webchatlogin"

        /**
         * webchatLogin and webchatLogin2 are separate server routes; renaming one would not
         * redirect callers of the other.
         */
        const val webchatLogin2 = "/tuser/webchatlogin2"

        const val loginByMobile = "/tuser/loginbymobile"

        //一键登录
        const val onekeyLogin = "/tuser/onekeylogin"

        const val getUserDetail = "/tuser/getuserdetail"

        const val bindMobile = "/tuser/bindmobile"

        /**
         * bindMobile2 is a distinct route from bindMobile, in the same way as the paired login
         * paths above.
         */
        const val bindMobile2 = "/tuser/bindmobile2"

        const val supplementUserInfo = "/tuser/supplementuserinfo"

        const val checkApk = "/tuser/checkApk"

        const val changePortrait = "/tuser/changePortrait"

        const val updateUserTrack = "/tuser/updateusertrack"

        /**
         * loginOut and logoff are different routes under the same tuser prefix; the two should not
         * be swapped.
         */
        const val loginOut = "/tuser/loginout"

        const val logoff = "/tuser/logoff"

        /**
         * codeKey, msgKey and dataKey are JSON field names, not routes. They equal the literals
         * that ResponseConverter passes to JSONConvert and its dataKey default. Because
         * ResponseConverter does not read these constants, editing one here leaves parsing
         * unchanged.
         */
        const val codeKey = "code"

        const val msgKey = "msg"

        const val dataKey = "data"

        ////////////////////////////////////////////////////tcontent 素材相关

        const val searchContent = "/tcontent/search"

        /**
         * createContent and createNewContent map to different server routes under tcontent.
         */
        const val createContent = "/tcontent/create"

        const val createNewContent = "/tcontent/createNew"

        /**
         * The path alone names the action; which item to delete is sent in the request body or
         * query.
         */
        const val deleteContent = "/tcontent/delete"

        //请求内容详情
        const val contentDetail = "/tcontent/contentDetail"

        //请求素材是否有新的或者未读的跟进
        const val followContentNewCheck = "/tcontent/followContentNewCheck"

        ////////////////////////////////////////////////////tcollection 收藏相关

        //收藏内容
        const val collectContent = "/tcollection/collectContent"

        //取消收藏内容
        const val cancelCollectContent = "/tcollection/cancelCollectContent"

        //查询用户收藏内容列表
        const val queryUserCollectList = "/tcollection/queryUserCollectList"

        //查询素材是否已经被当前用户收藏
        const val queryContentStatus = "/tcollection/queryContentStatus"

        //查询素材被收藏次数
        const val queryContentCollectionCount = "/tcollection/queryContentCollectionCount"

        //收藏活动
        const val collectActivity = "/tcollection/collectActivity"

        //取消收藏活动
        const val cancelCollectActivity = "/tcollection/cancelCollectActivity"



        ////////////////////////////////////////////////////tactivity 活动相关

        //获取活动列表
        const val getActivityList = "/tactivity/getActivityList"

        //获取活动类型条件列表
        const val createActivityTypeList = "/tactivity/createActivityTypeList"

        //通过投放条件获取活动监测条件列表
        const val getActivitySummaryInfoQueryCondition = "/tactivity/getActivitySummaryInfoQueryCondition"

        //获取活动详情
        const val getActivityInfo = "/tactivity/getActivityInfo"

        //创建活动
        const val createActivity = "/tactivity/create"

        //修改活动
        const val modifyActivity = "/tactivity/modify"

        //取消活动
        const val cancelActivity = "/tactivity/cancel"

        //获取群公告
        const val getGroupAnnouncement = "/tactivity/get_group_announcement"

        //发布群公告
        const val putGroupAnnouncement = "/tactivity/put_group_announcement"

        //请求搜索历史
        const val getSearchHistory = "/tactivity/getSearchHistory"

        //删除搜索历史
        const val deleteSearchHistory = "/tactivity/deleteSearchHistory"

        //我发布的活动和我参与的活动
        const val getUserActivityList = "/tactivity/getUserActivityList"

        //加入活动
        const val joinActivity = "/tactivity/join"

        //离开活动
        const val leaveActivity = "/tactivity/leave"

        ////////////////////////////////////////////////////tlike 点赞相关

        // 查询点赞用户列表
        const val queryUserLikeList = "/tlike/queryuserlikelist"

        //查询用户已被点赞的总次数
        const val queryUserTotalLikeCount = "/tlike/queryusertotallikecount"

        //查询用户对素材的点赞的状态
        const val queryLikeContentStatus = "/tlike/queryContentStatus"

        //查询素材被用户点赞的次数
        const val queryContentLikeCount = "/tlike/querycontentlikecount"

        // 点赞
        const val like = "/tlike/like"

        //取消点赞
        const val cancelLikePath1 = "/tlike/cancellike"


        ////////////////////////////////////////////////////tdp 博客相关

        //查询素材的博客列表
        const val queryDpList = "/tdp/querydplist"

        //查询博客回复列表
        const val queryDpReplyList = "/tdp/querydpreplylist"

        //查询博客回复总数
        const val queryDpCount = "/tdp/querydpcount"

        //查询对博客的回复的总的接口
        const val queryReplyDpCount = "/tdp/queryreplydpcount"

        //创建博客
        const val createDp = "/tdp/create"

        //删除博客
        const val deleteDp = "/tdp/delete"

        //回复博客
        const val replyDp = "/tdp/reply"


        ////////////////////////////////////////////////////tmessage 消息相关

        //博客通知列表
        const val dpList = "/tmessage/dpList"

        //新粉丝列表
        const val fansList = "/tmessage/fansList"

        //点赞列表
        const val likeList = "/tmessage/likeList"

        //收藏列表
        const val collectionList = "/tmessage/collectionList"

        ////////////////////////////////////////////////////trelation 关系相关

        //关注
        const val follow = "/trelation/follow"

        //取消关注 ，申请好友/删除好友 ，被拉黑人取消关系
        const val cancelRelation = "/trelation/cancel"

        //获取用户好友列表
        const val getFriends = "/trelation/getFriends"

        //获取粉丝列表
        const val getFans = "/trelation/getfans"

        //获取关注列表
        const val getFollows = "/trelation/getfollows"

        //获取关系状态
        const val relationStatus = "/trelation/status"

        //获取黑名单列表
        const val getBlacklist = "/trelation/getblacklist"

        //设置黑名单
        const val setBlacklist = "/trelation/setblacklist"

        ////////////////////////////////////////////////////tfile 文件相关

        //文件上传
        const val uploadFile = "/tfile/upload"

        //文件多个上传
        const val uploadList = "/tfile/uploadList"

        ////////////////////////////////////////////////////tshare 分享

        const val share = "/tshare/share"

        //搜索行政区划数据
        const val getDistrict = "/tcommon/getdistrict"

        //获取建议投诉的接口
        const val complain = "/tcommon/complain"

        //获取obs公钥
        const val getObsConfig = "/tcommon/getobsconfig"
        ////////////////////////////////////////////////////tmessage 消息

        //    个人
        const val summary = "/tmessage/summary"

    }

}
