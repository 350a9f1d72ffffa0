/*
 * Builds the application's RedisTemplate so that keys are written as plain strings and values as
 * UTF-8 JSON text through fastjson2. Values written this way can be read back as generic JSON
 * structures rather than as Java-serialized bytes.
 */
package com.fenlerio.framework.config;

import com.alibaba.fastjson2.JSON;

import java.nio.charset.StandardCharsets;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * redis配置：键为字符串，值为JSON（读回的对象以JSON字符串输出，供 Convert.toStr 后再解析）
 */
@Configuration
public class RedisConfig
{
    @Bean
    public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory connectionFactory)
    {
        // A null value is stored as zero bytes, and null or empty bytes read back as null, so the
        // two cases map onto each other. A read returns whatever JSON.parse builds from the text,
        // not an instance of the class that was written.
        RedisSerializer<Object> jsonSerializer = new RedisSerializer<Object>()
        {
            @Override
            public byte[] serialize(Object value)
            {
                return value == null ? new byte[0] : JSON.toJSONString(value).getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Object deserialize(byte[] bytes)
            {
                return bytes == null || bytes.length == 0 ? null : JSON.parse(new String(bytes, StandardCharsets.UTF_8));
            }
        };
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(new StringRedisSerializer());
        template.setValueSerializer(jsonSerializer);
        template.afterPropertiesSet();
        return template;
    }
}
