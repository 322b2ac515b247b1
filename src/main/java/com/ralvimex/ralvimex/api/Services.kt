/*
 * Declares the Retrofit endpoints, relative to the base URL set in ApiFactory, and each returns an
 * Observable of a raw Gson JsonObject for the caller to parse. Arguments travel as URL query
 * strings even on POST, and the access token goes in the Authorization header where one is taken.
 * Retrofit leaves out a query or header whose value is null, so nullable arguments act as
 * optional.
 */
package com.ralvimex.ralvimex.api

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface Services {
/*GET*/

    @GET("slide")
    fun getSlider(): Observable<JsonObject>

    /**
     * Fetches one post by id, and a null token sends the request without Authorization.
     */
    @GET("blog_post")
    fun getBlogPost(
        @Header("Authorization") accessToken: String?,
        @Query("post_id") postId: Int
    ): Observable<JsonObject>

    /**
     * Despite the post prefix, this issues a GET filtered by language id.
     */
    @GET("blog")
    fun postBlog(
        @Query("lang_id") langId: Int
    ): Observable<JsonObject>

    @GET("learning")
    fun postLearning(): Observable<JsonObject>

    /**
     * Looks a page up by name, and a null name drops the filter.
     */
    @GET("page")
    fun getPage(
        @Header("Authorization") accessToken: String?,
        @Query("name") name: String?
    ): Observable<JsonObject>

//    POST Thing's

    @POST("video")
    fun postVideo(
        @Header("Authorization") accessToken: String?,
        @Query("video_key") video_key: String,
        @Query("sid") iKey: String?
    ): Observable<JsonObject>

    /**
     * Sends the mobile number with the code to check, and both go in the URL.
     */
    @POST("verify")
    fun postVerify(
        @Query("mobile") mobile: String?,
        @Query("code") code: String?
    ): Observable<JsonObject>

    @POST("myinfo")
    fun getMyInfo(
        @Header("Authorization") accessToken: String?
    ): Observable<JsonObject>

    @POST("shop_info")
    fun postShopInfo(
        @Query("product_id") productId: String?
    ): Observable<JsonObject>

    /**
     * Registers by mobile number together with the sid value.
     */
    @POST("register")
    fun postRegister(
        @Query("mobile") mobile: String?,
        @Query("sid") iKey: String?
    ): Observable<JsonObject>

    /**
     * These four postShopList overloads and postShopListSort all call the same shop endpoint and
     * differ only in which query parameters they add.
     */
    @POST("shop")
    fun postShopList(): Observable<JsonObject>

    @POST("shop")
    fun postShopList(
        @Query("lang_id") langId: Int
    ): Observable<JsonObject>

    @POST("shop")
    fun postShopList(
        @Query("q") q: String?
    ): Observable<JsonObject>

    /**
     * Any null among q, sort and langId is left out, so this one overload can stand in for the
     * narrower ones.
     */
    @POST("shop")
    fun postShopList(
        @Query("q") q: String?,
        @Query("sort") sort: String?,
        @Query("lang_id") langId: Int?
    ): Observable<JsonObject>

    @POST("shop")
    fun postShopListSort(
        @Query("sort") sort: String?,
        @Query("lang_id") langId: Int?
    ): Observable<JsonObject>

    @POST("language")
    fun postLanguageList(
        @Header("Authorization") accessToken: String?,
        @Query("lang_cat") lang_cat: Int,
        @Query("sid") iKey: String?
    ): Observable<JsonObject>

    /**
     * The query key is spelled "coupen", and the server sees that exact name.
     */
    @POST("neworder")
    fun newOrder(
        @Header("Authorization") accessToken: String?,
        @Query("coupen") coupen: String?,
        @Query("lang_id") langId: Int?,
        @Query("sid") iKey: String?
    ): Observable<JsonObject>

    /**
     * Query keys here are camelCase (postCode, phoneNumber, mobileNumber), unlike setting, which
     * uses postcode, tell and mobile.
     */
    @POST("newstoreorder")
    fun newStoreOrder(
        @Header("Authorization") accessToken: String?,
        @Query("sid") iKey: String?,
        @Query("product_id") productId: Int?,
        @Query("name") name: String?,
        @Query("family") family: String?,
        @Query("email") email: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("address") address: String?,
        @Query("postCode") postCode: String?,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("mobileNumber") mobileNumber: String?
    ): Observable<JsonObject>

    /**
     * The postalCode argument is sent under the key "postcode", and every field is nullable, so
     * only the non-null ones are sent.
     */
    @POST("setting")
    fun postSetting(
        @Header("Authorization") accessToken: String?,
        @Query("name") name: String?,
        @Query("family") family: String?,
        @Query("email") email: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("address") address: String?,
        @Query("postcode") postalCode: String?,
        @Query("tell") tell: String?,
        @Query("mobile") mobile: String?
    ): Observable<JsonObject>
}
