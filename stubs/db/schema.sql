-- Replacement of the app author's MySQL database (stand-in, see README): the archive of draws and
-- the views the app reads, computed from it; tickets and prizes for the operator's QR check.
CREATE DATABASE IF NOT EXISTS superenalotto CHARACTER SET utf8mb4;
USE superenalotto;

-- Every value is text, as the PHP scripts answer it; Mese is the three-letter Italian month.
CREATE TABLE estrazioni (
    id INT PRIMARY KEY,
    Anno VARCHAR(4) NOT NULL,
    Giorno VARCHAR(2) NOT NULL,
    Mese VARCHAR(3) NOT NULL,
    1_estratto VARCHAR(2) NOT NULL,
    2_estratto VARCHAR(2) NOT NULL,
    3_estratto VARCHAR(2) NOT NULL,
    4_estratto VARCHAR(2) NOT NULL,
    5_estratto VARCHAR(2) NOT NULL,
    6_estratto VARCHAR(2) NOT NULL,
    Jolly VARCHAR(2) NOT NULL,
    SuperStar VARCHAR(2) NOT NULL,
    Concorso VARCHAR(4) NOT NULL
);

-- the numbers 1..90
CREATE TABLE numeri (n INT PRIMARY KEY);
INSERT INTO numeri (n)
    WITH RECURSIVE s AS (SELECT 1 AS n UNION ALL SELECT n + 1 FROM s WHERE n < 90) SELECT n FROM s;

-- one row per drawn number of each draw
CREATE VIEW uscite AS
    SELECT id, CAST(1_estratto AS UNSIGNED) AS numero FROM estrazioni
    UNION ALL SELECT id, CAST(2_estratto AS UNSIGNED) FROM estrazioni
    UNION ALL SELECT id, CAST(3_estratto AS UNSIGNED) FROM estrazioni
    UNION ALL SELECT id, CAST(4_estratto AS UNSIGNED) FROM estrazioni
    UNION ALL SELECT id, CAST(5_estratto AS UNSIGNED) FROM estrazioni
    UNION ALL SELECT id, CAST(6_estratto AS UNSIGNED) FROM estrazioni;

-- how often each number came out in the archive
CREATE VIEW occorrenze AS
    SELECT n.n AS numero, COUNT(u.id) AS numUscite, COUNT(u.id) AS occorrenza
    FROM numeri n LEFT JOIN uscite u ON u.numero = n.n GROUP BY n.n;

-- every pair drawn together, with how many times
CREATE VIEW ambi AS
    SELECT a.numero AS uno, b.numero AS due, COUNT(*) AS occorrenze
    FROM uscite a JOIN uscite b ON a.id = b.id AND a.numero < b.numero
    GROUP BY a.numero, b.numero;

-- SuperStar: how often each number came out, and how many draws since it last did
CREATE VIEW SUPERSTAR_FREQUENTI_VIEW AS
    SELECT n.n AS numero, COUNT(e.id) AS freqRit
    FROM numeri n LEFT JOIN estrazioni e ON CAST(e.SuperStar AS UNSIGNED) = n.n GROUP BY n.n;

CREATE VIEW SUPERSTAR_RITARDATARI_VIEW AS
    SELECT n.n AS numero,
           (SELECT COUNT(*) FROM estrazioni e2 WHERE e2.id > COALESCE(MAX(e.id), 0)) AS freqRit
    FROM numeri n LEFT JOIN estrazioni e ON CAST(e.SuperStar AS UNSIGNED) = n.n GROUP BY n.n;

-- tickets the QR check knows: the serial read from the code, the contest played, and its panels
-- as numbers joined by '-' (a panel of more than six numbers is a system), panels split by ';'
CREATE TABLE schedine (
    seriale VARCHAR(40) PRIMARY KEY,
    anno VARCHAR(4) NOT NULL,
    concorso VARCHAR(4) NOT NULL,
    pannelli VARCHAR(400) NOT NULL,
    superstar VARCHAR(2)
);

-- prize in euro for each panel by the points it made, and the next jackpot
CREATE TABLE premi (punti INT PRIMARY KEY, importo INT NOT NULL);
CREATE TABLE montepremi (jackpot BIGINT NOT NULL);
