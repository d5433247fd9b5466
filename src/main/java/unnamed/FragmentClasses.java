/*
 * Maps an integer position to a class by looking up a fully qualified class name in a fixed table
 * and loading it through reflection. The table of names is the only data getFragmentClass reads,
 * and the three reserved int arrays beside it are public static fields initialized empty. Callers
 * pass a zero-based index and get back a Class object they can instantiate or inspect. They must
 * handle a null result when the named class cannot be loaded. Within this code nothing changes
 * after static initialization, so lookups need no particular call order.
 */
package unnamed;

/**
 * Holds only static members, so callers use it without creating an instance; no private
 * constructor is declared, so instantiation is still possible.
 */
public class FragmentClasses {


    /**
     * Initialized as a zero-length array, so any indexed read such as reservedIds[0] throws
     * ArrayIndexOutOfBoundsException unless the field is first reassigned; being public and not
     * final, other code can replace it.
     */
    public static int[] reservedIds = new int[]{
    };


    /**
     * Starts with length zero like the other reserved arrays, so a loop over reservedTypes.length
     * runs no iterations and direct indexing throws until a new array is assigned.
     */
    public static int[] reservedTypes = new int[]{
    };


    /**
     * Also begins empty; because the field is public and mutable, its contents at any moment
     * depend on whatever assignment other code last made, not on this initializer.
     */
    public static int[] reservedSizes = new int[]{
    };


    /**
     * Position in this array is the lookup key for getFragmentClass: index 0 is the first string,
     * index 1 the second, and so on. Inserting or removing an entry therefore shifts every later
     * position and changes what each existing caller index resolves to. Each string must be a
     * binary class name that Class.forName can resolve, with dots separating packages and the
     * simple name last. Entries are not checked for uniqueness, so two positions may resolve to
     * the same class, and writing to an element changes later lookups.
     */
    public static String[] fragmentClassNames = new String[]{
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment_1",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment_2",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment_3",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment_4",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment_5",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.enterprise.EnterpriseFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.user.IndexUserFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment_1",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment_2",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment_3",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment_4",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment_5",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment_1",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment_2",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment_3",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment_4",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment_5",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment_1",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment_2",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment_3",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment_4",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment_5",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.enterprise.EnterpriseCompanyFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealSupplyFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreShakeFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreSearchFragment",
            "com.google.zxing.CaptureActivity",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreNearbyActivity",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreHelpFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreAgentActivity",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.department.DepartmentFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.imagecollection.ImageCollectionFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.imgtextcollection.ImgTextCollectionFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealSupplyFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealBuyFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.myposition.MyPositionFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.joinus.JoinUsFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.enterpriseculture.EnterpriseCultureFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment_1",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment_2",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment_3",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment_4",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment_5",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.dail.DailFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreContactUsFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.weather.WeatherFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment_1",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment_2",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment_3",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment_4",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment_5",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.video.VideoFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.cart.CartFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.vote.VoteFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.BBSHomeFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.classify.ModuleClassifyFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.AptitudesFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.groupbuy.GroupBuyFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.chat.RongChatListFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.base.model.album.AlbumFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeAFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeBFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeCFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeDFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeEFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeFFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeGFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeHFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeIFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeJFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeKFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeLFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeMFragment",
            "com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeNFragment",
    };

    /**
     * Returns a raw Class, so callers must cast whatever they create from it by reflection. Valid
     * positions run from 0 to fragmentClassNames.length - 1. A negative or larger index throws
     * ArrayIndexOutOfBoundsException, which is not caught here and reaches the caller.
     */
    public static Class getFragmentClass(int position) {
        // Starts as null so that a failed load falls through the catch block and the method
        // returns null instead of throwing.
        Class clazz = null;
        try {
            // The one-argument Class.forName loads and initializes the class through the caller's
            // class loader, so the named class's static initializers run on the first lookup;
            // later lookups return the already loaded class.
            clazz = Class.forName(fragmentClassNames[position]);
        } catch (ClassNotFoundException e) {
            // Only ClassNotFoundException is handled, by printing the stack trace; errors raised
            // while initializing the class, such as ExceptionInInitializerError, are not caught
            // and propagate to the caller.
            e.printStackTrace();
        }
        // Null here means the name could not be found; a caller that instantiates the result
        // without a null check would get a NullPointerException.
        return clazz;
    }
}
