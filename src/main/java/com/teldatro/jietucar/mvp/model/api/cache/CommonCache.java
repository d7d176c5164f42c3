package com.teldatro.jietucar.mvp.model.api.cache;

import com.teldatro.jietucar.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>文件描述：通用缓存类
 */
public interface CommonCache {
    /**
     * 使用 @LifeCache 注解后 Observable<Reply<T>>  T 对应 Observable<T> 的 T
     *
     * @param users             将要被缓存的数据
     * @param idLastUserQueried 加上 DynamicKey 后, 可理解为当前的数据<Reply<List<User>>>被 key 所绑定
     * @param providers         EvictProvider 此参数的功能是可以清除此方法的缓存
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider providers);
}
