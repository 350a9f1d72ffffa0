/*
 * Exchanges WeChat authorization codes for user data through two flows that share one RestTemplate
 * and one Gson parser. getH5UserInfoByCode makes two plain calls: it swaps the code for an access
 * token and openid, then fetches the profile, with no cache or retry. getUserInfoByCode loads the
 * app's id and secret by wxId, checks Redis under a wxId-plus-code key, and otherwise calls
 * jscode2session. That call runs under a per-key local lock, re-checks the cache and retries with
 * exponential backoff. Successful responses are cached as JSON strings for sessionExpireHours.
 * init must run before any call, because restTemplate is only built there.
 */
package com.fenlerio.wechat.sta.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlerio.common.core.redis.RedisCache;
import com.fenlerio.common.exception.ServiceException;
import com.fenlerio.common.pojo.vo.wechat.WxStaWechatAppVo;
import com.fenlerio.wechat.sta.service.IWxStaWechatAppService;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 微信工具类 - 处理微信授权和用户信息获取
 */
@Component
@ConfigurationProperties(prefix = "wechat")
public class WxAppAuthUtil {

    private static final Logger logger = LoggerFactory.getLogger(WxAppAuthUtil.class);

    /**
     * Total number of calls, not extra retries: the default 3 means at most three requests and two
     * sleeps; a value of 0 or less skips the loop and ends in the final 504.
     */
    @Value("${wechat.retry.max-attempts:3}")
    private int maxRetryAttempts;

    /**
     * Starting point for backoff; it is doubled before the first sleep, so the first wait is based
     * on 2000 ms by default, not 1000.
     */
    @Value("${wechat.retry.initial-delay:1000}")
    private long initialRetryDelay;

    /**
     * Caps the doubled delay before jitter is applied, so an actual sleep can reach 1.2 times this
     * value (6000 ms by default).
     */
    @Value("${wechat.retry.max-delay:5000}")
    private long maxRetryDelay;

    @Value("${wechat.timeout.connect:5000}")
    private int connectTimeout;

    @Value("${wechat.timeout.read:10000}")
    private int readTimeout;

    /**
     * Lifetime of each Redis entry written by cacheUserInfo.
     */
    @Value("${wechat.cache.session-expire-hours:3}")
    private int sessionExpireHours;

    @Value("${wechat.api-base-url:https://api.weixin.qq.com}")
    private String apiBaseUrl;

    /**
     * Built in init, not at field initialisation, because the timeout fields are not yet injected
     * when the constructor runs.
     */
    private RestTemplate restTemplate;
    /**
     * Shared by every method and thread here; it is used only through parse calls.
     */
    private final JsonParser jsonParser = new JsonParser();

    @Resource
    private IWxStaWechatAppService wxStaWechatAppService;

    @Resource
    private RedisCache redisCache;

    // 本地锁缓存，防止并发刷接口
    private final Map<String, Lock> localLocks = new ConcurrentHashMap<>();

    // 注入配置的超时之后再创建
    @PostConstruct
    public void init() {
        this.restTemplate = createRestTemplate();
    }

    /**
     * The connect and read timeouts are in milliseconds; a timeout surfaces from RestTemplate as
     * ResourceAccessException, which the retry loop treats as retryable.
     */
    private RestTemplate createRestTemplate() {
        SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
        requestFactory.setConnectTimeout(connectTimeout);
        requestFactory.setReadTimeout(readTimeout);
        return new RestTemplate(requestFactory);
    }


    /**
     * 获取H5微信用户授权信息
     */
    public JsonObject getH5UserInfoByCode(String appId, String appSecret, String code) {
        // 第一步：通过code获取access_token和openid
        String tokenUrl = String.format(
                apiBaseUrl + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                appId, appSecret, code
        );
        // The code and secret are put into the URL by String.format without encoding; a null
        // response body would make the parse below fail before the openid check.
        String tokenResult = restTemplate.getForObject(tokenUrl, String.class);
        JsonObject tokenJson = jsonParser.parse(tokenResult).getAsJsonObject();

        // An error reply from WeChat lacks openid, so its raw body becomes the 504 message.
        if (tokenJson == null || !tokenJson.has("openid")) {
            throw new ServiceException(tokenResult,504 );

        }

        // Both fields are read only after the openid check, so access_token is assumed present
        // whenever openid is.
        String openid = tokenJson.get("openid").getAsString();
        String accessToken = tokenJson.get("access_token").getAsString();

        // 第二步：通过access_token和openid获取用户信息
        String userInfoUrl = String.format(
                apiBaseUrl + "/sns/userinfo?access_token=%s&openid=%s&lang=zh_CN",
                accessToken, openid
        );

        String userInfoResult = restTemplate.getForObject(userInfoUrl, String.class);

        // 解决乱码问题：强制使用UTF-8解码响应内容
        if (userInfoResult != null) {
            try {
                // 将响应内容从ISO-8859-1重新解码为UTF-8
                byte[] bytes = userInfoResult.getBytes("ISO-8859-1");
                // Reverses an ISO-8859-1 decode of the body: those bytes are the original UTF-8
                // bytes, so decoding them as UTF-8 restores Chinese nicknames and the like.
                userInfoResult = new String(bytes, "UTF-8");
            } catch (Exception e) {
                throw new RuntimeException("转换用户信息编码失败", e);
            }
        }

        JsonObject userInfo = jsonParser.parse(userInfoResult).getAsJsonObject();
        System.out.println("=========H5userInfo===H5userInfo====H5userInfo====H5userInfo==========" + userInfo);

        // Unlike the token step, a missing openid here throws a plain RuntimeException carrying
        // the re-decoded body.
        if (userInfo == null || !userInfo.has("openid")) {
            throw new RuntimeException("获取用户信息失败: " + userInfoResult);
        }

        return userInfo;
    }

    /**
     * 通过授权码获取用户信息 - 防刷版本
     */
    public JsonObject getUserInfoByCode(String wxId, String code) {
        // 1. 获取微信应用配置
        WxStaWechatAppVo wxStaWechatAppVo = getWechatAppConfig(wxId);
        // Runs before any cache lookup, so a bad or missing configuration fails even when a cached
        // result exists.
        validateWechatConfig(wxStaWechatAppVo);

        // 2. 构建微信API URL
        String infoUrl = buildWechatApiUrl(wxStaWechatAppVo, code);

        // 3. 检查Redis缓存
        String redisKey = buildRedisKey(wxId, code);
        // The cache is keyed by the code itself, so repeated submissions of the same code within
        // sessionExpireHours get the stored response without contacting WeChat.
        JsonObject cachedUserInfo = getCachedUserInfo(redisKey);
        if (cachedUserInfo != null) {
            logger.debug("从缓存获取微信用户信息, wxId: {}, code: {}", wxId, code);
            return cachedUserInfo;
        }

        // 4. 本地锁防止并发刷接口
        return getUserInfoWithLock(wxId, code, infoUrl, redisKey);
    }

    /**
     * 获取微信应用配置
     */
    private WxStaWechatAppVo getWechatAppConfig(String wxId) {
        try {
            // The not-found ServiceException thrown inside this try is caught below as well, so
            // callers always get the wrapped message with the prefix added.
            WxStaWechatAppVo config = wxStaWechatAppService.detail(wxId);
            if (config == null) {
                throw new ServiceException("未找到微信应用配置: " + wxId, 500);
            }
            return config;
        } catch (Exception e) {
            logger.error("获取微信应用配置失败, wxId: {}", wxId, e);
            throw new ServiceException("获取微信应用配置失败: " + e.getMessage(), 500);
        }
    }

    /**
     * 验证微信配置
     */
    private void validateWechatConfig(WxStaWechatAppVo config) {
        // Blank means null or whitespace only; both fields are checked because both go into the
        // jscode2session URL.
        if (config.getAppId() == null || config.getAppId().trim().isEmpty()) {
            throw new ServiceException("微信应用APPID不能为空", 500);
        }
        if (config.getAppSecret() == null || config.getAppSecret().trim().isEmpty()) {
            throw new ServiceException("微信应用APPSECRET不能为空", 500);
        }
    }

    /**
     * 构建微信API URL
     */
    private String buildWechatApiUrl(WxStaWechatAppVo config, String code) {
        // Same unencoded String.format pattern as the H5 flow, pointing at the jscode2session
        // endpoint.
        return String.format(
                apiBaseUrl + "/sns/jscode2session?appid=%s&secret=%s&js_code=%s&grant_type=authorization_code",
                config.getAppId(), config.getAppSecret(), code
        );
    }

    /**
     * 构建Redis缓存Key
     */
    private String buildRedisKey(String wxId, String code) {
        // For example, wxId "a1" and code "xyz" give "wechat:session:a1:xyz"; lockKey in
        // getUserInfoWithLock uses the same wxId:code pair.
        return "wechat:session:" + wxId + ":" + code;
    }

    /**
     * 带锁获取用户信息（防并发刷接口）
     */
    private JsonObject getUserInfoWithLock(String wxId, String code, String infoUrl, String redisKey) {
        String lockKey = wxId + ":" + code;
        // computeIfAbsent makes concurrent callers with the same key share one lock, until the
        // holder removes it in finally.
        Lock lock = localLocks.computeIfAbsent(lockKey, k -> new ReentrantLock());

        // Tracked so finally unlocks and removes the entry only when this thread actually holds
        // the lock.
        boolean lockAcquired = false;
        try {
            // 尝试获取锁，超时时间3秒
            lockAcquired = lock.tryLock(3, TimeUnit.SECONDS);

            // After waiting 3 seconds for the lock, the thread sleeps another 500 ms and tries the
            // cache once, hoping the holder has stored a result; if not, it fails with 503 rather
            // than calling WeChat itself.
            if (!lockAcquired) {
                // 锁获取失败，可能是并发请求，等待一段时间再检查缓存
                Thread.sleep(500);
                JsonObject cachedUserInfo = getCachedUserInfo(redisKey);
                if (cachedUserInfo != null) {
                    return cachedUserInfo;
                }
                throw new ServiceException("系统繁忙，请稍后重试", 503);
            }

            // 双重检查：获取锁后再次检查缓存
            JsonObject cachedUserInfo = getCachedUserInfo(redisKey);
            // A thread that waited for the lock usually finds the holder's result here, so only
            // the first caller per key reaches WeChat.
            if (cachedUserInfo != null) {
                return cachedUserInfo;
            }

            // 调用微信API
            return getUserInfoFromWechatWithRetry(infoUrl, redisKey, wxId, code);

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServiceException("请求被中断", 503);
        } finally {
            // Removing the entry right after unlock means a later caller creates a fresh lock,
            // while a thread still waiting on the old one can proceed independently of it.
            if (lockAcquired) {
                lock.unlock();
                // 清理本地锁（防止内存泄漏）
                localLocks.remove(lockKey);
            }
        }
    }

    /**
     * 带重试机制的微信API调用
     */
    private JsonObject getUserInfoFromWechatWithRetry(String infoUrl, String redisKey, String wxId, String code) {
        int attempt = 0;
        // delay carries the jittered value from the previous round, so doubling compounds from it
        // rather than from a clean 2^n sequence.
        long delay = initialRetryDelay;

        while (attempt < maxRetryAttempts) {
            try {
                attempt++;
                logger.debug("尝试调用微信API, 第{}次, wxId: {}, code: {}", attempt, wxId, code);

                // 调用微信API
                JsonObject userInfo = callWechatApi(infoUrl);

                // 验证响应
                validateWechatResponse(userInfo);

                // 缓存成功结果
                cacheUserInfo(redisKey, userInfo);

                return userInfo;

            } catch (ServiceException e) {
                // 业务异常不重试，直接抛出
                logger.warn("微信API返回业务错误, 不再重试, wxId: {}, code: {}, 错误: {}",
                        wxId, code, e.getMessage());
                // ServiceException covers WeChat errcodes, non-200 responses, empty bodies and
                // non-network client errors; these are rethrown at once without retrying.
                throw e;

            } catch (Exception e) {
                // Reached for ResourceAccessException (timeouts, refused connections) and for
                // parse failures such as a non-JSON body, both of which are retried.
                logger.warn("调用微信API失败, 第{}次尝试, wxId: {}, code: {}", attempt, wxId, code, e);

                // With the default of 3 attempts, the third failure ends here with a 504 instead
                // of sleeping again.
                if (attempt >= maxRetryAttempts) {
                    logger.error("微信API调用达到最大重试次数, 最终失败, wxId: {}, code: {}", wxId, code);
                    throw new ServiceException("微信授权服务暂时不可用，请稍后重试", 504);
                }

                // 指数退避重试
                delay = calculateRetryDelay(delay, attempt);
                try {
                    // Example with the defaults: after attempt 1 the delay is 2000 times a factor
                    // of 0.8 to 1.2, so 1600 to 2400 ms; after attempt 2 that value is doubled
                    // again, capped at 5000, and jittered again.
                    Thread.sleep(delay);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw new ServiceException("重试过程被中断", 503);
                }
            }
        }

        // Only reached when maxRetryAttempts is 0 or less, since every loop iteration either
        // returns or throws once attempts run out.
        throw new ServiceException("微信授权失败，请重试", 504);
    }

    /**
     * 调用微信API
     */
    private JsonObject callWechatApi(String infoUrl) {
        try {
            // 设置请求头
            HttpHeaders headers = new HttpHeaders();
            // The GET carries no body; only this header is sent with the request.
            headers.setContentType(MediaType.APPLICATION_JSON);
            HttpEntity<String> entity = new HttpEntity<>(headers);

            // 使用restTemplate发送请求
            ResponseEntity<String> response = restTemplate.exchange(
                    infoUrl,
                    HttpMethod.GET,
                    entity,
                    String.class
            );

            // RestTemplate's default error handler already throws RestClientException subclasses
            // for 4xx and 5xx, so this catches other non-200 success codes such as 204.
            if (response.getStatusCode() != HttpStatus.OK) {
                throw new ServiceException("微信API请求失败，HTTP状态码: " + response.getStatusCode(), 504);
            }

            String responseBody = response.getBody();
            if (responseBody == null || responseBody.trim().isEmpty()) {
                throw new ServiceException("微信API返回空响应", 504);
            }

            // A body that is valid JSON but not an object makes getAsJsonObject throw
            // IllegalStateException, which the retry loop treats as retryable.
            return jsonParser.parse(responseBody).getAsJsonObject();

        } catch (ResourceAccessException e) {
            // 网络超时或连接失败交由重试处理
            logger.error("微信API网络连接超时", e);
            // Rethrown unchanged so it is not turned into a ServiceException; this keeps network
            // failures inside the retry path.
            throw e;
        } catch (RestClientException e) {
            logger.error("微信API调用异常", e);
            // ResourceAccessException is caught by the clause above, so only the other
            // RestClientException types are turned into non-retryable 504s.
            throw new ServiceException("微信服务调用异常: " + e.getMessage(), 504);
        }
    }

    /**
     * 验证微信API响应
     */
    private void validateWechatResponse(JsonObject userInfo) {
        // An errcode of 0 counts as success, and a missing errcode is also accepted; openid is
        // then still required.
        if (userInfo.has("errcode")) {
            int errcode = userInfo.get("errcode").getAsInt();
            if (errcode != 0) {
                String errmsg = userInfo.has("errmsg") ?
                        userInfo.get("errmsg").getAsString() : "微信接口调用失败";

                // 根据错误码分类处理
                String friendlyMessage = getFriendlyErrorMessage(errcode, errmsg);
                logger.warn("微信API返回错误, errcode: {}, errmsg: {}", errcode, errmsg);
                // Every errcode, including -1 and 45011, is thrown as a ServiceException and so is
                // never retried.
                throw new ServiceException(friendlyMessage, 504);
            }
        }

        // 检查必要字段
        if (!userInfo.has("openid")) {
            throw new ServiceException("微信授权响应中缺少openid", 504);
        }
    }

    /**
     * 获取友好的错误消息
     */
    private String getFriendlyErrorMessage(int errcode, String errmsg) {
        // Maps a few known errcodes to fixed messages; any other code falls through to a message
        // that includes WeChat's errmsg and the number.
        switch (errcode) {
            case -1:
                return "微信系统繁忙，请稍后重试";
            case 40029:
                return "授权码无效或已过期，请重新获取";
            case 45011:
                return "API调用太频繁，请稍后重试";
            case 40013:
                return "应用ID或密钥错误，请检查配置";
            case 40125:
                return "应用密钥错误，请检查配置";
            default:
                return "微信授权失败: " + errmsg + " (错误码: " + errcode + ")";
        }
    }

    /**
     * 计算重试延迟（指数退避 + 随机抖动）
     */
    private long calculateRetryDelay(long currentDelay, int attempt) {
        // 指数退避
        long nextDelay = Math.min(currentDelay * 2, maxRetryDelay);

        // 添加±20%的随机抖动
        double jitter = 0.8 + (0.4 * ThreadLocalRandom.current().nextDouble());
        // The factor lies between 0.8 and 1.2; for example, nextDelay 4000 with nextDouble 0.25
        // gives a factor of 0.9 and a delay of 3600.
        return (long) (nextDelay * jitter);
    }

    /**
     * 缓存用户信息到Redis
     */
    private void cacheUserInfo(String redisKey, JsonObject userInfo) {
        // Failures are only logged, so a Redis outage still returns the WeChat result; only later
        // cache hits are lost.
        try {
            // 使用配置的缓存时间
            redisCache.setCacheObject(redisKey, userInfo.toString(), sessionExpireHours, TimeUnit.HOURS);
            logger.debug("用户信息缓存成功, key: {}", redisKey);
        } catch (Exception e) {
            logger.warn("缓存用户信息到Redis失败, key: {}", redisKey, e);
            // 缓存失败不影响业务流程
        }
    }

    /**
     * 从缓存获取用户信息
     */
    private JsonObject getCachedUserInfo(String redisKey) {
        try {
            // Read failures and unparsable cached text both return null, which callers treat as a
            // cache miss and answer by calling WeChat.
            String cachedData = redisCache.getCacheObject(redisKey);
            if (cachedData == null) {
                return null;
            }

            return jsonParser.parse(cachedData).getAsJsonObject();
        } catch (Exception e) {
            logger.warn("从Redis获取缓存用户信息失败, key: {}", redisKey, e);
            return null;
        }
    }

    /**
     * 清理没有等待线程的本地锁（定时任务可调用）
     */
    public void cleanupExpiredLocks() {
        // The cast holds because only ReentrantLock instances are put into the map; an entry whose
        // lock is held but has no waiters counts as idle and is removed too.
        localLocks.entrySet().removeIf(entry ->
                !((ReentrantLock) entry.getValue()).hasQueuedThreads());
    }
}
